package com.ralbevan.emrtd.protocols;

import com.ralbevan.emrtd.CheckResult;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;
import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.protocol.AESSecureMessagingWrapper;
import org.jmrtd.protocol.SecureMessagingAPDUSender;

/**
 * Active Authentication of an eMRTD chip (ICAO Doc 9303 Part 11).
 */
public class ActiveAuthenticationProtocol {
    /* Private Constants */
    private final static Logger LOGGER = Logger.getLogger(ActiveAuthenticationProtocol.class.getName());

    /**
     * Maps the signature algorithm OID from DG14's ActiveAuthenticationInfo to a JCA algorithm
     * name. The lookup is exact, so an unlisted OID yields null.
     */
    private final static Map<String, String> ECDSASignatureAlgorithms = new HashMap<String, String>() {
        {
            put("0.4.0.127.0.7.1.1.4.1.1", "SHA1withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.2", "SHA224withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.3", "SHA256withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.4", "SHA384withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.5", "SHA512withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.6", "RIPEMD160withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.8", "SHA3-224withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.9", "SHA3-256withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.10", "SHA3-384withECDSA");
            put("0.4.0.127.0.7.1.1.4.1.11", "SHA3-512withECDSA");
        }
    };

    /*
     * ISO/IEC 10118-3 hash function identifiers as used in the ISO 9796-2 signature trailer.
     */
    private static final Map<Byte, String> ISO_10118_3_HASH_FUNCTIONS = new HashMap<Byte, String>() {
        {
            // Keyed by the byte that precedes a 0xCC trailer in the recovered message. Both 0x11
            // and 0x41 resolve to SM3.
            put((byte) 0x31, "RIPEMD160");
            put((byte) 0x32, "RIPEMD128");
            put((byte) 0x33, "SHA-1");
            put((byte) 0x34, "SHA-256");
            put((byte) 0x35, "SHA-512");
            put((byte) 0x36, "SHA-384");
            put((byte) 0x37, "WHIRLPOOL");
            put((byte) 0x38, "SHA-224");
            put((byte) 0x39, "SHA-512/224");
            put((byte) 0x3A, "SHA-512/256");
            put((byte) 0x3B, "STREEBOG-512"); /* 59 */
            put((byte) 0x3C, "STREEBOG-256"); /* 60 */
            put((byte) 0x3D, "SHA3-224"); /* 61 */
            put((byte) 0x3E, "SHA3-256"); /* 62 */
            put((byte) 0x3F, "SHA3-384"); /* 63 */
            put((byte) 0x40, "SHA3-512"); /* 64 */
            put((byte) 0x11, "SM3"); /* 17 */
            put((byte) 0x41, "SM3"); /* 65 */
        }
    };

    /**
     * Passed explicitly to every getInstance call, so algorithm lookup uses this provider rather
     * than whatever is installed in the JVM.
     */
    private static final Provider BC_PROVIDER = new BouncyCastleProvider();

    private static final SecureRandom random = new SecureRandom();

    /**
     * Moduli for the low-bit tests used when opening an ISO 9796-2 signature.
     */
    private static final BigInteger EIGHT = BigInteger.valueOf(8);
    private static final BigInteger TWELVE = BigInteger.valueOf(12);
    private static final BigInteger SIXTEEN = BigInteger.valueOf(16);
    /**
     * Active authentication protocol.
     *
     * @param service
     *            a passport service instance used for sending a command
     *
     * @param dg15File
     *            the DG15 file
     * @param dg14File
     *            the DG14 file
     * @param challenge
     *            the challenge or {@code null} to have a random one generated
     * @return the result of the active authentication
     */
    public ActiveAuthenticationResult activeAuthentication(PassportService service, DG15File dg15File, DG14File dg14File, byte[] challenge) {
        // Stays FAILED unless verification runs to the end and returns true.
        CheckResult checkResult = CheckResult.FAILED;
        Exception exception = null;
        byte[] signature = null;

        // dg15 contains the active authentication public key
        if (challenge == null) { // Challenge parameter not supplied; create our own
            // The default challenge is 8 random bytes.
            challenge = new byte[8];
            random.nextBytes(challenge);
        }
        // Without DG14 the list stays empty, so EC verification falls back to trying SHA-256 and
        // then SHA-1.
        List<ActiveAuthenticationInfo> securityInfos = new ArrayList();
        if (dg14File != null) {
            securityInfos = getActiveAuthenticationInfos(dg14File.getSecurityInfos());
        }
        // This runs outside the try, so a null dg15File throws to the caller instead of being
        // stored in the result.
        PublicKey pubKey = dg15File.getPublicKey();

        try {
            // Computed before sending, because the expected response length depends on the key
            // type, the modulus size and the secure messaging wrapper.
            int le = getExpectedLengthForInternalAuthenticate(service, pubKey);
            signature = sendInternalAuthenticate(service, challenge, le);
            checkResult = verifySignature(pubKey, securityInfos, challenge, signature) ? CheckResult.SUCCESS : CheckResult.FAILED;
        } catch (RuntimeException re) {
            exception = re;
        } catch (Exception e) {
            exception = e;
            LOGGER.log(Level.SEVERE, "AA failed for challenge " + Base64.toBase64String(challenge), e);
        }

        return new ActiveAuthenticationResult(checkResult, exception, challenge, signature);
    }

    /**
     * Verifies an AA signature.
     *
     * @param dg15File the DG15 file containing the AA public key.
     * @param dg14File the DG14 file containing the Security info objects.
     * @param challenge challenge sent
     * @param signature the signature
     *
     * @return boolean       {@code true} if active authentication succeeded
     *
     * @throws GeneralSecurityException if AA not successful.
     */
    public static boolean verifySignature(DG15File dg15File, DG14File dg14File, byte[] challenge, byte[] signature)
            throws GeneralSecurityException, IOException {
        List<ActiveAuthenticationInfo> securityInfos = new ArrayList<>();
        if (dg14File != null) {
            securityInfos = getActiveAuthenticationInfos(dg14File.getSecurityInfos());
        }
        return verifySignature(dg15File.getPublicKey(), securityInfos, challenge, signature);
    }

    /**
     * Only the first ActiveAuthenticationInfo selects the ECDSA algorithm. RSA keys ignore the
     * infos. Keys that are neither EC nor RSA throw SignatureException.
     */
    private static boolean verifySignature(PublicKey publicKey, List<ActiveAuthenticationInfo> securityInfos, byte[] challenge, byte[] response) throws GeneralSecurityException, IOException {
        boolean result = false;
        if (publicKey instanceof ECPublicKey) {
            String digestAlgorithm = null;
            if (securityInfos != null && !securityInfos.isEmpty()) {  // ActiveAuthenticationInfo contains the AA signature algorithm to be used
                digestAlgorithm = ECDSASignatureAlgorithms.get(securityInfos.get(0).getSignatureAlgorithmOID());
                result = verifyECDSA(publicKey, digestAlgorithm, challenge, response);
            } else {
                LOGGER.log(Level.WARNING, "Unknown ECDSA Digest Algorithm");
                // Test ECDSA SHA-256 and SHA-1
                result = (verifyECDSA(publicKey, "SHA256withECDSA", challenge, response) || verifyECDSA(publicKey, "SHA1withECDSA", challenge, response));
            }
        } else if (publicKey instanceof RSAPublicKey) {
            result = verifyRSA((RSAPublicKey) publicKey, challenge, response);
        } else {
            throw new SignatureException("Unexpected public key type for AA");
        }
        return result;
    }

    public static boolean verifyRSA(RSAPublicKey rsaPublicKey, byte[] challenge, byte[] response) throws GeneralSecurityException {
        BigInteger modulus = rsaPublicKey.getModulus();
        BigInteger exponent = rsaPublicKey.getPublicExponent();
        // SHA-1 applies only when the trailer is 0xBC. A 0xCC trailer names its own hash.
        return iso9796Part2SignatureScheme1(modulus, exponent, challenge, response, "SHA-1");
    }

    public static boolean iso9796Part2SignatureScheme1(BigInteger modulus, BigInteger exponent, byte[] challenge, byte[] signature, String algName)
            throws SignatureException, NoSuchAlgorithmException {

        // The signature raised to the public exponent gives J*, which the opening step may still
        // replace by n − J* or double.
        final byte[] message = openSignatureISO9792_2(modulus, exponent, new BigInteger(1, signature).modPow(exponent, modulus));

        // The recovered block must be longer than 8 bytes, and its top two bits must be 01.
        if (message.length <= 8 || ((message[0] & 0xC0) != 0x40)) {
            LOGGER.log(Level.WARNING, "AA(RSA) Invalid Signature " + Base64.toBase64String(signature));
            throw new SignatureException("AA(RSA) F* Illegal header " + Hex.toHexString(message, 0, 1));
        }

        // Bit 0x20 marks partial recovery. A non-empty challenge is the non-recoverable M2, so a
        // fully recovered message is rejected.
        if (challenge.length > 0 && (message[0] & 0x20) == 0) {
            LOGGER.log(Level.WARNING, "AA(RSA) Invalid Response " + Base64.toBase64String(signature));
            throw new SignatureException("AA(RSA) F* Illegal header " + Hex.toHexString(message, 0, 1));
        }
        // The recovered message part starts after the first byte whose low nibble is 0xA
        int u = 0;
        // If no byte has low nibble 0xA, u stays 0 and M1 starts at the first byte.
        for (int idx = 0; idx < message.length; idx++) {
            if (((message[idx] ^ 0xA) & 0x0F) == 0) {
                u = idx + 1;
                break;
            }
        }

        // Trailer 0xBC is one byte and keeps the caller's hash. 0xCC takes two bytes, and the byte
        // before it names the hash. Any other last byte is rejected.
        int trailerIndex = message.length - 1;
        if (((message[message.length - 1] ^ 0xCC) & 0xFF) == 0) {
            trailerIndex = message.length - 2;
            algName = ISO_10118_3_HASH_FUNCTIONS.get(message[message.length - 2]);
            if (algName == null) {
                throw new NoSuchAlgorithmException(String.format("Digest algorithm not found for iso identifier 0x%02X", message[message.length - 2]));
            }
        } else if (((message[message.length - 1] ^ 0xBC) & 0xFF) != 0) {
            LOGGER.log(Level.WARNING, "AA(RSA) Invalid Response " + Base64.toBase64String(signature));
            throw new SignatureException("Not an ISO 9796-2 scheme 2 signature trailer");
        }

        final MessageDigest digest = MessageDigest.getInstance(algName, BC_PROVIDER);
        final int digestLength = digest.getDigestLength();
        final byte[] hash = new byte[digestLength];
        // The hash sits right before the trailer. Example: a 1024-bit modulus gives 128 bytes.
        // With 0xBC at index 127 and SHA-1 (20 bytes), the hash is bytes 107–126 and M1 runs from
        // u to 106.
        final int hashOffset = trailerIndex - digestLength;
        System.arraycopy(message, hashOffset, hash, 0, hash.length);
        // If the hash would start before u, the length is negative and NegativeArraySizeException
        // escapes.
        final byte[] M1 = new byte[hashOffset - u];
        System.arraycopy(message, u, M1, 0, M1.length);
        // The challenge is appended as M2. The digest of M1||M2 must equal the recovered hash.
        final byte[] M2 = challenge;
        final byte[] M = new byte[M1.length + M2.length];
        System.arraycopy(M1, 0, M, 0, M1.length);
        System.arraycopy(M2, 0, M, M1.length, M2.length);

        return (Arrays.equals(hash, digest.digest(M)));
    }

    /**
     * Digital Signature Algorithm RSASSA-ISO9796-2, scheme 2
     * <p>
     * Opening of signature f* represented by biginteger: u = (f*)**v mod n ~~> f* = u**d mod n (where v, d respectively are Public &
     * Private keys)
     *
     * @param n       modulus
     * @param v       public key of signer, only needed to select open-method
     * @param u       the raw signature raised to the public exponent
     * @return m = M||h(M) Message extract, i.e. M1||M2||H(M1 || M2)
     * @throws SignatureException if the signature cannot be opened
     */
    private static byte[] openSignatureISO9792_2(final BigInteger n, final BigInteger v, final BigInteger u) throws SignatureException {
        /* Extract encoded message from raw signature */
        BigInteger fStar = u;
        // Odd exponent: J* must end in nibble 12, or n − J* must. Otherwise the signature is
        // rejected.
        if (v.testBit(0)) {
            // odd
            int h = fStar.mod(SIXTEEN).intValue();
            if (h == 12) {
                // OK
            } else if (h == n.subtract(TWELVE).mod(SIXTEEN).intValue()) {
                fStar = n.subtract(fStar);
            } else {
                throw new SignatureException("ISO9792-2 Open Signature: Illegal J* for odd v");
            }
        } else {
            // even
            int h = fStar.mod(EIGHT).intValue();
            // Even exponent: J* mod 8 selects the adjustment. 1 takes n − J*, 6 doubles, 7 takes n
            // − J* and doubles, and 4 keeps J*.
            switch (h) {
                case 1: {
                    fStar = n.subtract(fStar);
                    break;
                }
                case 6: {
                    fStar = fStar.shiftLeft(1);
                    break;
                }
                case 7: {
                    fStar = n.subtract(fStar).shiftLeft(1);
                    break;
                }
                case 4: {
                    break;
                }
                default: {
                    throw new SignatureException("ISO9792-2 Open Signature: Illegal J* for even v");
                }
            }
        }
        int fStarlastNybble = fStar.mod(SIXTEEN).intValue();
        int modulusBitLength = n.bitLength();
        // After adjustment, f* must end in nibble 12, matching the 0xC low nibble of both
        // trailers, and must be shorter than the modulus.
        if (fStarlastNybble != 12 || fStar.bitLength() >= modulusBitLength) {
            throw new SignatureException("ISO9792-2 Open Signature: Illegal f* (f* mod 16 = " + fStarlastNybble + ")");
        }
        byte[] fStarb = fStar.toByteArray();
        // The output length is the modulus size in bytes, rounded up; for example, 2048 bits gives
        // 256 bytes.
        byte[] sig = new byte[((modulusBitLength + 7) / 8)];
        int d = sig.length - (fStarb.length - ((fStarb.length - 1 == sig.length) ? 1 : 0));
        System.arraycopy(fStarb, (fStarb.length - 1 == sig.length ? 1 : 0), sig, d, sig.length - d);
        return sig;
    }

    /**
     * Verifies ECDSA signature on AA challenge.
     *
     * @param publicKey      ICC public key read from DG15
     * @param digestAlgorithm the signature algorithm to use for verifying the signature
     * @param challenge      the challenge
     * @param response       the signature
     * @return valid
     * @throws NoSuchAlgorithmException if a suiatble algorithm could n otbe found
     * @throws InvalidKeyException      if the key could not be used
     * @throws SignatureException       if the elliptic curve signature was invalid
     * @throws IOException              an error occured while reading the objects
     */
    public static boolean verifyECDSA(PublicKey publicKey, String digestAlgorithm, byte[] challenge, byte[] response)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException, IOException {
        // The algorithm name is used as given, so an unknown name fails here before any
        // verification.
        final Signature sig = Signature.getInstance(digestAlgorithm, BC_PROVIDER);
        sig.initVerify(publicKey);
        sig.update(challenge);
        try {
            // The card returns plain r||s. Each half is read as an unsigned integer and re-encoded
            // as a DER SEQUENCE of two INTEGERs, the form JCA ECDSA verification expects. Example:
            // a 64-byte response gives a 32-byte r and s.
            BigInteger n = Util.os2i(response, 0, response.length / 2);
            BigInteger m = Util.os2i(response, response.length / 2, response.length / 2);
            DERSequence derSequence = new DERSequence(new ASN1Encodable[]{new ASN1Integer(n), new ASN1Integer(m)});
            return sig.verify(derSequence.getEncoded());
        } catch (Throwable t) {
            LOGGER.log(Level.WARNING, "AA(EC) Failed to verify Response " + Base64.toBase64String(response));
            throw t;
        }
    }

    private static int getExpectedLengthForInternalAuthenticate(PassportService service, PublicKey pubKey) {
        if (!(pubKey instanceof RSAPublicKey)) {
            // Non-RSA keys always request Le 256.
            return 256;
        }
        int keySizeBit = ((RSAPublicKey) pubKey).getModulus().bitLength();
        // 1848 bits is 231 bytes and 1792 bits is 224. Up to these sizes the wrapped response fits
        // a short Le, and AES secure messaging leaves less room. Larger moduli request extended
        // length.
        if (keySizeBit <= 1848 && (!(service.getWrapper() instanceof AESSecureMessagingWrapper) || keySizeBit <= 1792)) {
            return 256; // short Le suffices
        }
        return 65536; // extended length Le
    }

    /**
     * Sends an <code>INTERNAL AUTHENTICATE</code> command to the passport.
     *
     * @param service the passport service used to send the command
     * @param challenge a challenge to be signed
     * @param le the expected response length
     *
     * @return the signature possibly including the signed challenge
     *
     * @throws CardServiceException on error
     */
    public static byte[] sendInternalAuthenticate(PassportService service, byte[] challenge, int le) throws CardServiceException {
        // INS 0x88 is INTERNAL AUTHENTICATE with P1 and P2 zero. The challenge is the command
        // data.
        CommandAPDU c = new CommandAPDU(0x00, (byte) 0x88, 0x00, 0x00, challenge, le);
        // Sent through the service's current wrapper, so any active secure messaging session wraps
        // this exchange.
        ResponseAPDU r = new SecureMessagingAPDUSender(service).transmit(service.getWrapper(), c);
        int sw = r.getSW();
        // Any status other than 9000 throws, carrying the status word.
        if (sw != 0x9000) {
            throw new CardServiceException("INTERNAL_AUTHENTICATE failed", sw);
        }
        return r.getData();
    }

    /**
     * Keeps DG14 order, so the first ActiveAuthenticationInfo here decides the ECDSA algorithm.
     */
    private static List<ActiveAuthenticationInfo> getActiveAuthenticationInfos(Collection<SecurityInfo> securityInfos) {
        List<ActiveAuthenticationInfo> result = new ArrayList<>();
        for (SecurityInfo info : securityInfos) {
            if (info instanceof ActiveAuthenticationInfo) {
                result.add((ActiveAuthenticationInfo) info);
            }
        }
        return result;
    }

}
