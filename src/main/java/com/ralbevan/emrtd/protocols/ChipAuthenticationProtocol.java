package com.ralbevan.emrtd.protocols;

import com.ralbevan.emrtd.CheckResult;
import com.ralbevan.emrtd.EmrtdReader;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;

import java.math.BigInteger;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jmrtd.PassportService;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;

/**
 * Chip Authentication protocol (ICAO Doc 9303 Part 11).
 */
public class ChipAuthenticationProtocol {
    /**
     * The first exception of a failed chip authentication attempt, or {@code null}.
     * This can be inspected by the caller for further actions
     */
    public Exception caException;

    /**
     * Runs chip authentication with the keys found in the security infos.
     *
     * @param service the passport service used to talk to the eMRTD
     * @param securityInfos all the security infos read from DG14 file
     * @return the result of the chip authentication
     */
    public CheckResult chipAuthentication(PassportService service, Collection<SecurityInfo> securityInfos) {
        // The span is ended in the finally block on every path, including UNAVAILABLE and thrown
        // exceptions.
        Span span = EmrtdReader.getTracer().spanBuilder("chip_authentication").startSpan();
        try (Scope scope = span.makeCurrent()) {
            // dg14 contains chip authentication keys, parameters and IDs
            caException = null;
            List<ChipAuthenticationPublicKeyInfo> publicKeyInfos = getCAPublicKeyInfos(securityInfos);
            List<ChipAuthenticationInfo> infos = getCAInfos(securityInfos);
            // Without public key infos the result is UNAVAILABLE, not FAILED, even when
            // ChipAuthenticationInfos are present.
            if (publicKeyInfos.isEmpty()) {
                span.setAttribute("chip_authentication.check_result", CheckResult.UNAVAILABLE.name());
                return CheckResult.UNAVAILABLE;
            } else if (chipAuthentication(service, publicKeyInfos, infos)) {
                span.setAttribute("chip_authentication.check_result", CheckResult.SUCCESS.name());
                return CheckResult.SUCCESS;
            } else {
                span.setAttribute("chip_authentication.check_result", CheckResult.FAILED.name());
            }
            if (caException != null) {
                // Record the first failure on the span
                span.recordException(caException);
            }
            return CheckResult.FAILED;
        } finally {
            span.end();
        }
    }

    /**
     * Chip authentication protocol.
     * Tries each public key until one succeeds.
     *
     * @param service the passport service used to talk to the eMRTD
     * @param publicKeyInfos interpreted from DG14
     * @param infos the chip authentication infos interpreted from DG14
     *
     * @return whether CA was successful or not
     */
    private boolean chipAuthentication(PassportService service, List<ChipAuthenticationPublicKeyInfo> publicKeyInfos, List<ChipAuthenticationInfo> infos) {
        // Keys are tried in DG14 order, and the loop stops at the first success.
        for (ChipAuthenticationPublicKeyInfo publicKeyInfo : publicKeyInfos) {
            BigInteger keyId = publicKeyInfo.getKeyId();
            String oid = null;
            for (ChipAuthenticationInfo info : infos) {
                // A public key info without a key id matches the first ChipAuthenticationInfo,
                // whatever that info's own key id is.
                if (keyId == null || keyId.equals(info.getKeyId())) {
                    oid = info.getObjectIdentifier();
                    break;
                }
            }
            if (oid == null) {
                // if we are not able to get oid (protocol identifier) for chip authentication
                // from ChipAuthenticationInfo obtained from DG14,
                // we fall back to inferring it from the ChipAuthenticationPublicKeyInfo.
                oid = inferChipAuthenticationOIDfromPublicKeyOID(publicKeyInfo.getObjectIdentifier());
            }

            // oid can still be null here when neither source yields one. The attempt is made
            // anyway.
            PublicKey publicKey = publicKeyInfo.getSubjectPublicKey();

            // doEACCA receives the public key info's own key id, which may be null.
            try {

                /* EAC Chip Authentication (CA) protocol */
                service.doEACCA(
                        publicKeyInfo.getKeyId(),
                        oid,
                        publicKeyInfo.getObjectIdentifier(),
                        publicKey);

                // Cleared on success, so failures of earlier keys are not reported once any key
                // works.
                caException = null;
                return true;
            } catch (Exception e) {
                // Only the first failure is kept. Exceptions from later keys are discarded.
                if (caException == null)  {
                    caException = e;
                }
            }
        }
        /* Failed key agreement... */
        return false;
    }

    /**
     * Checks whether the security infos contain {@link ChipAuthenticationPublicKeyInfo} object.
     * A {@link ChipAuthenticationPublicKeyInfo} object contains the CA protocol identifier and
     * the chip's public key.
     *
     * @param securityInfos the security infos found in DG14 of the document
     * @return {@code true} if the document claims to support EAC CA
     */
    public static boolean containsInfosForCA(Collection<SecurityInfo> securityInfos) {
        // Same test as getCAPublicKeyInfos returning a non-empty list. A ChipAuthenticationInfo
        // alone does not count.
        for (SecurityInfo info : securityInfos) {
            if (info instanceof ChipAuthenticationPublicKeyInfo) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets a list of CA public key info objects from the list of security infos.
     * A {@link ChipAuthenticationPublicKeyInfo} specifies a protocol identifier
     * for EAC CA, and the respective (static) public key of the chip.
     *
     * @param securityInfos the security infos (read from DG14)
     * @return a list of {@link ChipAuthenticationPublicKeyInfo}'s
     */
    public static List<ChipAuthenticationPublicKeyInfo> getCAPublicKeyInfos(Collection<SecurityInfo> securityInfos) {
        List<ChipAuthenticationPublicKeyInfo> result = new ArrayList<ChipAuthenticationPublicKeyInfo>();
        for (SecurityInfo info : securityInfos) {
            if (info instanceof ChipAuthenticationPublicKeyInfo) {
                result.add((ChipAuthenticationPublicKeyInfo)info);
            }
        }
        return result;
    }

    /**
     * Gets a list of {@link ChipAuthenticationInfo} objects from the list of security infos.
     * A {@link ChipAuthenticationInfo} object contains a (proprietary) protocol identifier
     * for EAC CA and an (optional) key identifier.
     *
     * @param securityInfos the security infos (read from DG14)
     * @return a list of {@link ChipAuthenticationInfo} objects from the list of security infos.
     */
    public static List<ChipAuthenticationInfo> getCAInfos(Collection<SecurityInfo> securityInfos) {
        List<ChipAuthenticationInfo> result = new ArrayList<ChipAuthenticationInfo>();
        for (SecurityInfo info : securityInfos) {
            if (info instanceof ChipAuthenticationInfo) {
                result.add((ChipAuthenticationInfo)info);
            }
        }
        return result;
    }

    /**
     * Tries to infer an OID for chip authentication protocol from the OID for
     * chip authentication public key.
     * <p>
     * Note: it's better to get the chip authentication protocol OID from
     * dg14, jmrtd reads it from this file into ChipAuthenticationInfo object.
     *
     *
     * @param publicKeyOID the OID for chip authentication public key.
     * This OID is found in dg14 and used to interpret chip authentication public key.
     * @return the inferred chip authentication OID, or {@code null} if none can be inferred
     */
    public static String inferChipAuthenticationOIDfromPublicKeyOID(String publicKeyOID) {
        String oid = null;
        // Only the ECDH and DH public key OIDs map, both to 3DES variants. Any other OID,
        // including null, returns null.
        if (SecurityInfo.ID_PK_ECDH.equals(publicKeyOID)) {
            // not sure whether we should be doing this (inference) or quietly fail?
            oid = SecurityInfo.ID_CA_ECDH_3DES_CBC_CBC;
        } else if (SecurityInfo.ID_PK_DH.equals(publicKeyOID)) {
            // likewise, we shouldn't be doing this but it's better to try?
            oid = SecurityInfo.ID_CA_DH_3DES_CBC_CBC;
        }
        return oid;
    }
}
