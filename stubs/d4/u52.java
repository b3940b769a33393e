// Stand-in for Tink's cipher-backed AES-GCM primitive: prefix, 12-byte IV, then ciphertext and tag, with k52's Cipher.
package d4;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.Random;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class u52 implements Aead {
    private final SecretKeySpec key;
    private final byte[] prefix;

    /**
     * No key-size check is made here, while Tink's AES-GCM primitive rejects keys other than 16 or
     * 32 bytes when it is built.
     */
    public u52(byte[] key, byte[] prefix) {
        this.key = new SecretKeySpec(key, "AES");
        this.prefix = prefix;
    }

    private Cipher cipher(int mode, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = k52.f.get();
        cipher.init(mode, key, new GCMParameterSpec(128, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = Random.randBytes(12);
        return Bytes.concat(prefix, iv, cipher(Cipher.ENCRYPT_MODE, iv, associatedData).doFinal(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int start = prefix.length + 12;
        if (ciphertext.length < start + 16 || !Util.isPrefix(prefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed");
        }
        return cipher(Cipher.DECRYPT_MODE, Arrays.copyOfRange(ciphertext, prefix.length, start), associatedData)
                .doFinal(ciphertext, start, ciphertext.length - start);
    }
}
