// Stand-in for org.fpe4j.FF3 (fpe4j is not served here). BouncyCastle, which is on the class path, only offers
// FF3-1 with its 56-bit tweak; the payments SDK hands FF3 a 64-bit tweak, so this is the FF3 mode of NIST SP 800-38G
// (format-preserving encryption, eight Feistel rounds over AES), written from the specification.
package org.fpe4j;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class FF3 {

    private static final int TWEAK_BYTES = 8;

    private final int radix;
    private final BigInteger bigRadix;

    public FF3(int radix) {
        if (radix < 2 || radix > 65536) {
            throw new IllegalArgumentException("radix must be in [2, 65536]: " + radix);
        }
        this.radix = radix;
        this.bigRadix = BigInteger.valueOf(radix);
    }

    /** Encrypts the numerals X (each in [0, radix)) under key K and the 8-byte tweak T. */
    public int[] encrypt(SecretKey K, byte[] T, int[] X) throws InvalidKeyException {
        return run(true, K, T, X);
    }

    /** Decrypts the numerals X (each in [0, radix)) under key K and the 8-byte tweak T. */
    public int[] decrypt(SecretKey K, byte[] T, int[] X) throws InvalidKeyException {
        return run(false, K, T, X);
    }

    private int[] run(boolean encrypt, SecretKey K, byte[] T, int[] X) throws InvalidKeyException {
        if (T == null || T.length != TWEAK_BYTES) {
            throw new IllegalArgumentException("FF3 needs a 64-bit tweak");
        }
        int n = X.length;
        if (n < 2) {
            throw new IllegalArgumentException("FF3 needs at least two numerals");
        }
        for (int x : X) {
            if (x < 0 || x >= radix) {
                throw new IllegalArgumentException("numeral out of range for radix " + radix + ": " + x);
            }
        }
        Cipher aes = reversedKeyCipher(K);
        int u = (n + 1) / 2;
        int v = n - u;
        int[] a = java.util.Arrays.copyOfRange(X, 0, u);
        int[] b = java.util.Arrays.copyOfRange(X, u, n);
        for (int k = 0; k < 8; k++) {
            int i = encrypt ? k : 7 - k;
            int m = i % 2 == 0 ? u : v;
            int tweakOffset = i % 2 == 0 ? 4 : 0;
            // P = (W xor [i]^4) || [NUM(REV(B or A))]^12, where W is the right (even rounds) or left tweak half.
            byte[] p = new byte[16];
            System.arraycopy(T, tweakOffset, p, 0, 4);
            p[3] ^= (byte) i;
            byte[] num = toBytes(numReversed(encrypt ? b : a), 12);
            System.arraycopy(num, 0, p, 4, 12);
            BigInteger y = new BigInteger(1, reverse(aesBlock(aes, reverse(p))));
            BigInteger modulus = bigRadix.pow(m);
            BigInteger c = encrypt
                    ? numReversed(a).add(y).mod(modulus)
                    : numReversed(b).subtract(y).mod(modulus);
            int[] cNumerals = reverse(str(c, m));
            if (encrypt) {
                a = b;
                b = cNumerals;
            } else {
                b = a;
                a = cNumerals;
            }
        }
        int[] out = new int[n];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** AES-ECB with the key's bytes in reverse order, as FF3 prescribes. */
    private static Cipher reversedKeyCipher(SecretKey K) throws InvalidKeyException {
        byte[] key = K.getEncoded();
        if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
            throw new InvalidKeyException("FF3 needs an AES key of 128, 192 or 256 bits");
        }
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(reverse(key), "AES"));
            return aes;
        } catch (InvalidKeyException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aesBlock(Cipher aes, byte[] block) {
        try {
            return aes.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** NUM_radix(REV(X)): the numerals read as a number with the last one most significant. */
    private BigInteger numReversed(int[] x) {
        BigInteger r = BigInteger.ZERO;
        for (int i = x.length - 1; i >= 0; i--) {
            r = r.multiply(bigRadix).add(BigInteger.valueOf(x[i]));
        }
        return r;
    }

    /** STR^m_radix(c): c as m numerals, most significant first. */
    private int[] str(BigInteger c, int m) {
        int[] out = new int[m];
        for (int i = m - 1; i >= 0; i--) {
            BigInteger[] qr = c.divideAndRemainder(bigRadix);
            out[i] = qr[1].intValue();
            c = qr[0];
        }
        return out;
    }

    /** The number as exactly len big-endian bytes. */
    private static byte[] toBytes(BigInteger x, int len) {
        byte[] raw = x.toByteArray();
        byte[] out = new byte[len];
        int copy = Math.min(raw.length, len);
        System.arraycopy(raw, raw.length - copy, out, len - copy, copy);
        return out;
    }

    private static byte[] reverse(byte[] b) {
        byte[] r = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            r[i] = b[b.length - 1 - i];
        }
        return r;
    }

    private static int[] reverse(int[] b) {
        int[] r = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            r[i] = b[b.length - 1 - i];
        }
        return r;
    }
}
