// Stand-in for Tink's AES-GCM-SIV primitive; it needs the JDK's "AES/GCM-SIV/NoPadding" cipher when used.
package d4;

import java.security.InvalidAlgorithmParameterException;

public class y52 extends ec2 {
    public y52(byte[] key, byte[] prefix) throws InvalidAlgorithmParameterException {
        super(key, prefix, 2);
        if (key.length != 16 && key.length != 32) {
            throw new InvalidAlgorithmParameterException("Invalid AES-GCM-SIV key size: " + key.length);
        }
    }
}
