package com.ralbevan.emrtd;

import com.ralbevan.emrtd.protocols.AccessControlProtocol;
import com.ralbevan.emrtd.protocols.AccessControlProtocolException;
import com.ralbevan.emrtd.protocols.AccessControlType;
import com.ralbevan.emrtd.protocols.ActiveAuthenticationProtocol;
import com.ralbevan.emrtd.protocols.ActiveAuthenticationResult;
import com.ralbevan.emrtd.protocols.ChipAuthenticationProtocol;
import com.ralbevan.emrtd.protocols.PassiveAuthentication;
import com.ralbevan.emrtd.protocols.PassiveAuthenticationResult;

import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.TracerProvider;
import io.opentelemetry.context.Scope;

import java.io.InputStream;
import java.security.cert.CertificateException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.bouncycastle.util.encoders.Base64;
import org.jmrtd.PassportService;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;

/**
 * Class for reading from an eMRTD card. A user of this class needs to pass an implementation of
 * net.sf.scuba.smartcards.CardService as well as some document-specific information. All other
 * communication is handled by this class. Returns and EmrtdResult that can be used for
 * verification.
 *
 */
public class EmrtdReader {

    /**
     * Passed to each EmrtdService as its file size limit.
     */
    public static final int MAX_FILE_SIZE = 65536;
    private static final Logger LOGGER = Logger.getLogger(EmrtdReader.class.getName());

    private static Tracer tracer;

    static {
        // Ensures tracer is never null, so reads work without any telemetry setup.
        setTracerProvider(TracerProvider.noop());
    }

    /**
     * The tracer is static, so this affects every EmrtdReader, but only for spans started after
     * the call.
     */
    public static void setTracerProvider(TracerProvider tracerProvider) {
        tracer = getTracer(tracerProvider);
    }

    private static Tracer getTracer(TracerProvider tracerProvider) {
        // The version is null when the package manifest carries no implementation version.
        return tracerProvider.get(
                "com.ralbevan.emrtd.emrtd-sdk-java",
                EmrtdReader.class.getPackage().getImplementationVersion());
    }

    private CSCAMasterList cscaMasterList;

    public EmrtdReader() {
    }

    public EmrtdReader(CSCAMasterList cscaMasterList) {
        this.cscaMasterList = cscaMasterList;
    }

    /**
     * @param service the service to communicate with the eDocument with
     * @param documentInformation Key to access the document, either AccessKey (DocumentNumber, Date of
     *     Birth, Date of Expiry) or CAN
     * @param verify Certificate and signatures should be verified
     * @param maxCommandBytes The maximum number of bytes that can be send to the Card. A value of
     *     null dynamically adjust the amount of bytes and tries to read at maximum.
     * @param maxResponseBytes The maximum number of bytes the Card can respond with. A value of null
     *     dynamically adjust the amount of bytes and tries to respond at maximum.
     * @param progressListener a {@link ProgressListener} for reporting updates
     * @param exceptionForFailure Exception class that is rethrown, wrapped in an EmrtdReaderException, when it occurs.
     * @throws AccessControlProtocolException Access control failed
     * @throws EmrtdReaderException Reading and parsing the document failed.
     * @return An {@link EmrtdResult} with status and data
     */
    @Deprecated
    public EmrtdResult read(
        CardService service,
        AccessInformation documentInformation,
        boolean verify,
        Integer maxCommandBytes,
        Integer maxResponseBytes,
        ProgressListener progressListener,
        Class<?> exceptionForFailure) throws EmrtdReaderException, AccessControlProtocolException {
            // Delegates with no remote chip authentication and no active authentication challenge.
            return read(service, documentInformation, verify, maxCommandBytes, maxResponseBytes, progressListener, exceptionForFailure, null, null);
    }

    /**
     * @param service the service to communicate with the eDocument with
     * @param documentInformation Key to access the document, either AccessKey (DocumentNumber, Date of
     *     Birth, Date of Expiry) or CAN
     * @param verify Certificate and signatures should be verified
     * @param maxCommandBytes The maximum number of bytes that can be send to the Card. A value of
     *     null dynamically adjust the amount of bytes and tries to read at maximum.
     * @param maxResponseBytes The maximum number of bytes the Card can respond with. A value of null
     *     dynamically adjust the amount of bytes and tries to respond at maximum.
     * @param progressListener a {@link ProgressListener} for reporting updates
     * @param exceptionForFailure Exception class that is rethrown, wrapped in an EmrtdReaderException, when it occurs.
     * @param remoteChipAuthentication an instance of {@link RemoteChipAuthentication} for securely
     *     communicating with a remote CA server
     * @throws AccessControlProtocolException Access control failed
     * @throws EmrtdReaderException Reading and parsing the document failed.
     * @return An {@link EmrtdResult} with status and data
     */
    @Deprecated
    public EmrtdResult read(CardService service,
        AccessInformation documentInformation,
        boolean verify,
        Integer maxCommandBytes,
        Integer maxResponseBytes,
        ProgressListener progressListener,
        Class<?> exceptionForFailure,
        RemoteChipAuthentication remoteChipAuthentication)
        throws EmrtdReaderException, AccessControlProtocolException {
        // Delegates with no active authentication challenge.
        return read(service, documentInformation, verify, maxCommandBytes, maxResponseBytes, progressListener, exceptionForFailure, remoteChipAuthentication, null);
    }

    /**
     * @param service the service to communicate with the eDocument with
     * @param documentInformation Key to access the document, either AccessKey (DocumentNumber, Date of
     *     Birth, Date of Expiry) or CAN
     * @param verify Certificate and signatures should be verified
     * @param maxCommandBytes The maximum number of bytes that can be send to the Card. A value of
     *     null dynamically adjust the amount of bytes and tries to read at maximum.
     * @param maxResponseBytes The maximum number of bytes the Card can respond with. A value of null
     *     dynamically adjust the amount of bytes and tries to respond at maximum.
     * @param progressListener a {@link ProgressListener} for reporting updates
     * @param exceptionForFailure Exception class that is rethrown, wrapped in an EmrtdReaderException, when it occurs.
     * @param remoteChipAuthentication an instance of {@link RemoteChipAuthentication} for securely
     *     communicating with a remote CA server
     * @param activeAuthenticationChallenge If present, the challenge to sign as part
     *     of "Active Authentication" (AA)
     * @throws AccessControlProtocolException Access control failed
     * @throws EmrtdReaderException Reading and parsing the document failed.
     * @return An {@link EmrtdResult} with status and data
     */
    public EmrtdResult read(CardService service,
                        AccessInformation documentInformation,
                        boolean verify,
                        Integer maxCommandBytes,
                        Integer maxResponseBytes,
                        ProgressListener progressListener,
                        Class<?> exceptionForFailure,
                        RemoteChipAuthentication remoteChipAuthentication,
                        byte[] activeAuthenticationChallenge)
            throws AccessControlProtocolException, EmrtdReaderException {
        // Limit attributes are set only when the caller passed a limit, so a null limit leaves the
        // attribute absent rather than recording a placeholder.
        var spanBuilder = tracer.spanBuilder("emrtd_read").setSpanKind(SpanKind.CLIENT);
        spanBuilder.setAttribute("emrtd_reader.verify", verify);
        if (maxCommandBytes != null) {
            spanBuilder.setAttribute("emrtd_reader.max_command_bytes", maxCommandBytes.intValue());
        }
        if (maxResponseBytes != null) {
            spanBuilder.setAttribute("emrtd_reader.max_response_bytes", maxResponseBytes.intValue());
        }
        var spanInstance = spanBuilder.startSpan();
        // Making the span current lets spans created during the read attach to it as children.
        try (Scope scope = spanInstance.makeCurrent()) {
            EmrtdService emrtdService =
                    initEmrtdService(service, maxCommandBytes, maxResponseBytes, progressListener);
            try {
                try {
                    emrtdService.open();
                } catch (CardServiceException e) {
                    throw new EmrtdReaderException(e.getMessage(), e);
                }
                String can = null;
                // Both checks are independent, so information that is both WithCan and
                // WithMrzDetails supplies both keys. Keys that are absent are passed on as null.
                if (documentInformation instanceof AccessInformation.WithCan) {
                    can = ((AccessInformation.WithCan) documentInformation).getCan();
                }

                AccessInformation.WithMrzDetails mrz = null;
                if (documentInformation instanceof AccessInformation.WithMrzDetails) {
                    mrz = ((AccessInformation.WithMrzDetails) documentInformation);
                }

                String docNumber = mrz != null ? mrz.getDocumentNumber() : null;
                String dob = mrz != null ? mrz.getDateOfBirthday() : null;
                String expiry = mrz != null ? mrz.getDateOfExpiry() : null;

                AccessControlProtocol accessControlProtocol =
                        new AccessControlProtocol(emrtdService, docNumber, dob, expiry, can);

                if (progressListener != null) {
                    progressListener.onNewUpdate(EmrtdStep.ACCESS_CONTROL);
                }
                // Stays null if access control throws but the probe below succeeds. Reading then
                // continues and the result carries a null access control type.
                AccessControlType accessControlType = null;
                try {
                    accessControlType = accessControlProtocol.accessControlAndSelectIcaoApplication();
                } catch (AccessControlProtocolException e) {
                    // Matching uses exact class equality, so a subclass of exceptionForFailure is
                    // not wrapped.
                    if (exceptionForFailure != null && exceptionForFailure.equals(e.getClass())) {
                        throw new EmrtdReaderException(e.getMessage(), e);
                    }
                    // Probe: if selecting the applet and reading the COM file both work, the
                    // original access control exception is dropped and reading goes on. If either
                    // fails, the original exception is rethrown, not the probe's.
                    try {
                        // Check if SelectFile of applet is allowed. If it is the connection is fine,
                        // but the access control failed.
                        emrtdService.sendSelectApplet(false);
                        // Read file, since SelectFile might be allowed and ReadFile not
                        emrtdService.readFileBytes(PassportService.EF_COM, "com");
                    } catch (Exception ex) {
                        if (exceptionForFailure != null && exceptionForFailure.equals(ex.getClass())) {
                            throw new EmrtdReaderException(ex.getMessage(), ex);
                        }
                        throw e;
                    }
                }

                Map<Integer, byte[]> dataGroups = new HashMap<>();

                if (progressListener != null) {
                    progressListener.onNewUpdate(EmrtdStep.READ_SOD);
                }
                // The SOD is read first because its data group hash keys decide which optional
                // data groups are read below. DG1 and DG2 are read whatever the SOD lists.
                EmrtdService.LDSFileContainer sodFile = emrtdService.readLDSFile(PassportService.EF_SOD, "sod");
                var dataGroupTags = ((SODFile) sodFile.file).getDataGroupHashes().keySet();
                // Stays UNAVAILABLE when there is no DG14 or DG14 has no chip authentication
                // infos.
                var checkResult = CheckResult.UNAVAILABLE;
                EmrtdService.LDSFileContainer dg15 = null;
                EmrtdService.LDSFileContainer dg14 = null;
                byte[] dg1Encoded = null;
                Exception caException = null;
                if (dataGroupTags.contains(14)) {
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.READ_DG14);
                    }
                    dg14 = emrtdService.readLDSFile(PassportService.EF_DG14, "dg14");
                    dataGroups.put(14, dg14.fileBytes);

                    Collection<SecurityInfo> infos = ((DG14File) dg14.file).getSecurityInfos();
                    if (ChipAuthenticationProtocol.containsInfosForCA(infos)) {
                        if (progressListener != null) {
                            progressListener.onNewUpdate(EmrtdStep.REMOTE_CHIP_AUTHENTICATION);
                        }
                        if (remoteChipAuthentication != null) {
                            var result =
                                    remoteChipAuthentication.start(
                                            dg14.fileBytes,
                                            emrtdService.getMaxTranceiveLength(),
                                            emrtdService.getMaxBlockSize(),
                                            emrtdService.getWrapper());
                            // From here on, every command uses the wrapper returned by the remote
                            // server, so this must run before any further read.
                            emrtdService.setWrapper(result.secureMessagingWrapper);
                            checkResult = result.checkResult;
                            caException = result.exception;

                            // When the remote side returns DG1, the later DG1 read is skipped
                            // because dg1Encoded is no longer null.
                            if (result.dg1File != null) {
                                dg1Encoded = result.dg1File.getEncoded();
                                dataGroups.put(1, dg1Encoded);
                            }
                        } else {
                            ChipAuthenticationProtocol chipAuthenticationProtocol =
                                    new ChipAuthenticationProtocol();
                            checkResult =
                                    chipAuthenticationProtocol.chipAuthentication(emrtdService, infos);
                            caException = chipAuthenticationProtocol.caException;
                            // The first read after local CA doubles as a check that secure
                            // messaging still works under the new keys. DG15 is read here instead
                            // of DG1 when present, so it is not read twice later.
                            try {
                                if (!dataGroupTags.contains(15)) {
                                    if (progressListener != null) {
                                        progressListener.onNewUpdate(EmrtdStep.READ_DG1);
                                    }
                                    dg1Encoded = emrtdService.readFileBytes(PassportService.EF_DG1, "dg1");
                                    dataGroups.put(1, dg1Encoded);
                                } else {
                                    if (progressListener != null) {
                                        progressListener.onNewUpdate(EmrtdStep.READ_DG15);
                                    }
                                    dg15 = emrtdService.readLDSFile(PassportService.EF_DG15, "dg15");
                                    dataGroups.put(15, dg15.fileBytes);
                                }
                            } catch (Exception ex) {
                                if (exceptionForFailure != null && exceptionForFailure.equals(ex.getClass())) {
                                    throw new EmrtdReaderException(ex.getMessage(), ex);
                                }
                                // Secure messaging broke after CA: mark CA as failed and redo access control
                                if (checkResult != CheckResult.FAILED) {
                                    checkResult = CheckResult.FAILED;
                                    caException =
                                            new EmrtdReaderException("Secure Messaging failed after CA", ex);
                                }
                                if (progressListener != null) {
                                    progressListener.onNewUpdate(EmrtdStep.ACCESS_CONTROL);
                                }
                                // Access control is re-run so the remaining reads have a working
                                // channel. This replaces accessControlType, and a failure here
                                // goes to the outer catch.
                                accessControlType = accessControlProtocol.accessControlAndSelectIcaoApplication();
                            }
                        }
                    }
                }
                // This default is the result whenever the SOD lists no DG15.
                ActiveAuthenticationResult activeAuthenticationResult =
                        new ActiveAuthenticationResult(CheckResult.UNAVAILABLE, null, null, null);
                if (dataGroupTags.contains(15)) {
                    // dg15 is already set if the local CA check above read it.
                    if (dg15 == null) {
                        if (progressListener != null) {
                            progressListener.onNewUpdate(EmrtdStep.READ_DG15);
                        }
                        dg15 = emrtdService.readLDSFile(PassportService.EF_DG15, "dg15");
                        dataGroups.put(15, dg15.fileBytes);
                    }
                    // Active authentication
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.ACTIVE_AUTHENTICATION);
                    }
                    try {
                        ActiveAuthenticationProtocol activeAuthenticationProtocol =
                                new ActiveAuthenticationProtocol();
                        // DG14 is passed only when it was read, and the challenge may be null.
                        activeAuthenticationResult = activeAuthenticationProtocol.activeAuthentication(
                                emrtdService,
                                (DG15File) dg15.file,
                                dg14 != null ? (DG14File) dg14.file : null,
                                activeAuthenticationChallenge);
                    } finally {
                        // Runs even when activeAuthentication throws. In that case
                        // activeAuthenticationResult still holds the UNAVAILABLE default, so the
                        // logging happens. Logging is at FINE and is skipped only on SUCCESS.
                        if (activeAuthenticationResult == null ||
                                    activeAuthenticationResult.checkResult != CheckResult.SUCCESS) {
                            if (dg14 != null) {
                                LOGGER.log(
                                        Level.FINE,
                                        "DG14: " + Base64.toBase64String(dg14.fileBytes));
                            }
                            LOGGER.log(
                                    Level.FINE,
                                    "DG15: " + Base64.toBase64String(dg15.fileBytes));
                        }
                    }
                }

                // Null here unless remote CA returned DG1 or the local CA check read it.
                if (dg1Encoded == null) {
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.READ_DG1);
                    }
                    dg1Encoded = emrtdService.readFileBytes(PassportService.EF_DG1, "dg1");
                    dataGroups.put(1, dg1Encoded);
                }

                if (progressListener != null) {
                    progressListener.onNewUpdate(EmrtdStep.READ_DG2);
                }
                // DG2 is read unconditionally, unlike DG7, DG11 and DG12, which are read only when
                // listed in the SOD.
                dataGroups.put(2, emrtdService.readFileBytes(PassportService.EF_DG2, "dg2"));

                if (dataGroupTags.contains(7)) {
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.READ_DG7);
                    }
                    dataGroups.put(7, emrtdService.readFileBytes(PassportService.EF_DG7, "dg7"));
                }
                if (dataGroupTags.contains(11)) {
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.READ_DG11);
                    }
                    dataGroups.put(11, emrtdService.readFileBytes(PassportService.EF_DG11, "dg11"));
                }
                if (dataGroupTags.contains(12)) {
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.READ_DG12);
                    }
                    dataGroups.put(12, emrtdService.readFileBytes(PassportService.EF_DG12, "dg12"));
                }

                PassiveAuthenticationResult passiveAuthenticationResult = null;
                // Without verify the passive authentication result is null. When it runs, it
                // covers every group placed in dataGroups, including DG14 and DG15.
                if (verify) {
                    if (progressListener != null) {
                        progressListener.onNewUpdate(EmrtdStep.PASSIVE_AUTHENTICATION);
                    }
                    // cscaMasterList is null unless it was given to the constructor or loaded with
                    // readMasterList.
                    PassiveAuthentication passiveAuth = new PassiveAuthentication(cscaMasterList);
                    passiveAuthenticationResult = passiveAuth.check(sodFile.fileBytes, dataGroups);
                }

                EmrtdResult emrtdResult =
                        new EmrtdResult(
                                accessControlType,
                                sodFile.fileBytes,
                                dataGroups,
                                passiveAuthenticationResult,
                                checkResult,
                                caException,
                                activeAuthenticationResult);

                if (progressListener != null) {
                    progressListener.onNewUpdate(EmrtdStep.DONE);
                }

                // OK is set only on this successful return; failures are marked in the outer
                // catch.
                spanInstance.setStatus(StatusCode.OK);
                return emrtdResult;

            } catch (EmrtdReaderException |
                     EmrtdService.FileReadException |
                     AccessControlProtocolException e) {
                // A matching exception is wrapped even if it already is an EmrtdReaderException.
                // Otherwise EmrtdReaderException and AccessControlProtocolException pass through
                // unchanged, and FileReadException is wrapped.
                if (exceptionForFailure != null && exceptionForFailure.equals(e.getClass())) {
                    throw new EmrtdReaderException(e.getMessage(), e);
                }
                if (e instanceof EmrtdReaderException) {
                    throw (EmrtdReaderException) e;
                }
                if (e instanceof AccessControlProtocolException) {
                    throw (AccessControlProtocolException) e;
                }
                throw new EmrtdReaderException(e.getMessage(), e);
            }
        } catch (Exception e) {
            spanInstance.recordException(e);
            spanInstance.setStatus(StatusCode.ERROR);
            throw e;
        } finally {
            // The span is ended on every path, including failures in initEmrtdService.
            spanInstance.end();
        }
    }


    /**
     * Initialize the service that connects to the eDocument. based on the Information retrieve via
     * ATR info file, e.g. max bytes for 1 APDU command
     */
    private EmrtdService initEmrtdService(CardService service,
                                          Integer maxBytes,
                                          Integer maxResponseBytes,
                                          ProgressListener progressListener) throws EmrtdReaderException {
        // These defaults hold when the ATR info cannot be read, or when extended length is
        // unsupported and no response limit is given.
        var maxTranceiveLen = PassportService.NORMAL_MAX_TRANCEIVE_LENGTH;
        var maxBlockLen = PassportService.DEFAULT_MAX_BLOCKSIZE;
        try {
            // The raw service must be open before its extended-length support is queried and the
            // ATR info is read.
            service.open();
        } catch (CardServiceException e) {
            throw new EmrtdReaderException(e.getMessage(), e);
        }

        if (service.isExtendedAPDULengthSupported()) {
            AtrInfoFile atrInfo;
            if (progressListener != null) {
                progressListener.onNewUpdate(EmrtdStep.READ_ATR_INFO);
            }
            atrInfo = AtrInfoFile.read(service);
            if (atrInfo != null) {
                // On this path only the caller's response limit narrows the ATR values; maxBytes
                // is not consulted.
                var responseBytes =
                        Math.min(atrInfo.maxResponseBytes, maxResponseBytes == null ? Integer.MAX_VALUE : maxResponseBytes);
                // Example: ATR allows 1000 command and 65536 response bytes with no caller limit,
                // so responseBytes = 65536, maxTranceiveLen = 998 and maxBlockLen = min(65534,
                // 4096) = 4096.
                maxTranceiveLen = Math.min(atrInfo.maxCommandBytes, responseBytes) - 2;
                maxBlockLen = Math.min(responseBytes - 2, 4096);
            }
        } else {
            // maxBytes has an effect only together with maxResponseBytes. Example: 200 and 150
            // give maxBlockLen 198 and maxTranceiveLen 150.
            if (maxResponseBytes != null) {
                maxBlockLen = maxResponseBytes - 2;
                if (maxBytes != null) {
                    maxTranceiveLen = Math.min(maxResponseBytes, maxBytes);
                }
            }
        }

        return new EmrtdService(service, maxTranceiveLen, maxBlockLen, MAX_FILE_SIZE, progressListener);
    }

    public void readMasterList(InputStream... masterList)
            throws CSCAMasterList.ParsingException, CertificateException {
        // Replaces any master list given earlier and is used by later reads with verify set.
        cscaMasterList = new CSCAMasterList(masterList);
    }

    /**
     * Get the tracer for the emrtd-sdk.
     */
    public static Tracer getTracer() {
        return tracer;
    }

    public interface ProgressListener {
        /**
         * Both callbacks are invoked synchronously on the thread calling read, so a slow listener
         * slows the read.
         */
        void onFileReadProgress(int percentDone, int total);

        void onNewUpdate(EmrtdStep emrtdStep);
    }

}
