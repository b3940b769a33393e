// Stand-in for a merged Tink AEAD primitive: prefix, then Tink's raw AES-GCM (kind 1) or AES-GCM-SIV (kind 2) output.
package d4;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Bytes;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public class ec2 implements Aead {
    private final byte[] key;
    private final byte[] prefix;
    private final int kind;

    public ec2(byte[] key, byte[] prefix, int kind) {
        this.key = key;
        this.prefix = prefix;
        this.kind = kind;
    }

    /**
     * Builds a fresh Tink primitive on each call, so a bad key size fails only at encrypt or
     * decrypt, not at construction as in AesGcmJce.
     */
    private Aead raw() throws GeneralSecurityException {
        return kind == 1 ? new AesGcmJce(key) : new AesGcmSiv(key);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(prefix, raw().encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (!Util.isPrefix(prefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed");
        }
        return raw().decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
