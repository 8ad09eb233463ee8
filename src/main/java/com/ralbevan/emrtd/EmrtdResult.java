package com.ralbevan.emrtd;

import com.ralbevan.emrtd.protocols.AccessControlType;
import com.ralbevan.emrtd.protocols.ActiveAuthenticationResult;
import com.ralbevan.emrtd.protocols.PassiveAuthenticationResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.sf.scuba.tlv.TLVInputStream;

import org.jmrtd.cbeff.BiometricDataBlock;
import org.jmrtd.cbeff.ISO781611;
import org.jmrtd.lds.DataGroup;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.lds.iso39794.FaceImageDataBlock;
import org.jmrtd.lds.iso39794.FaceImageRepresentationBlock;

/**
 * Represents the data from an eRTD chip.
 * All data is as read from and parsed from the eRTD chip without any additional normalization.
 * It is up to the reader application to inspect all of the results to determine validity.
 */
public class EmrtdResult {
    /**
     * The type of Access Control used to read the eRTD.
     */
    public final AccessControlType chipAccessType;
    /**
     * Map of data group numbers to their raw binary contents.
     */
    public final Map<Integer, byte[]> dataGroupsRawBinary;
    /**
     * Raw binary of the eRTD's Security Object (SOD).
     */
    public final byte[] sodRawBinary;
    /**
     * The result of verifying the signatures in the SOD.
     */
    public final PassiveAuthenticationResult passiveAuthenticationResult;
    /**
     * The result of challenging the eRTD to prove it has a valid Chip Authentication key.
     */
    public final CheckResult chipAuthenticationResult;
    /**
     * The exception that occurred during the chip authentication that prevented it from
     * completing, if any.
     */
    public final
    Exception exceptionDuringChipAuthentication;
    /**
     * The result of the eRTD signing a reader challenge to prove the eRTD is not a
     * clone.
     */
    public final ActiveAuthenticationResult activeAuthenticationResult;

    public final SodFile sodFile;
    public final DG1File dg1File;
    public final DG2File dg2File;
    public final DG7File dg7File;
    public final DG11File dg11File;
    public final DG12File dg12File;
    public final DG14File dg14File;
    public final DG15File dg15File;

    public final List<ParsingError> parsingErrors = new ArrayList<>();
    /**
     * The exception behind each entry of parsingErrors, kept per result.
     */
    public final Map<ParsingError, Exception> parsingErrorCauses = new EnumMap<>(ParsingError.class);

    public EmrtdResult(AccessControlType chipAccessType, byte[] sodRawBinary, Map<Integer, byte[]> dataGroupsRawBinary,
                PassiveAuthenticationResult passiveAuthenticationResult, CheckResult chipAuthenticationResult,
                Exception exceptionDuringChipAuthentication, ActiveAuthenticationResult activeAuthenticationResult) {
        this.chipAccessType = chipAccessType;
        this.sodRawBinary = sodRawBinary;
        this.dataGroupsRawBinary = dataGroupsRawBinary;
        this.passiveAuthenticationResult = passiveAuthenticationResult;
        this.chipAuthenticationResult = chipAuthenticationResult;
        this.exceptionDuringChipAuthentication = exceptionDuringChipAuthentication;
        this.activeAuthenticationResult = activeAuthenticationResult;

        SodFile sodFile;
        try {
            // Only IOException is caught, so sodRawBinary must not be null. A failed parse leaves
            // sodFile null and records FAILED_TO_PARSE_SOD.
            sodFile = new SodFile(new ByteArrayInputStream(sodRawBinary));
        } catch (IOException e) {
            sodFile = null;
            parsingErrorCauses.put(ParsingError.FAILED_TO_PARSE_SOD, e);
            parsingErrors.add(ParsingError.FAILED_TO_PARSE_SOD);
        }
        this.sodFile = sodFile;

        // A data group missing from the map stays null and adds no parsing error. One that fails
        // to parse is also null, but it adds an entry to parsingErrors, which its initializer has
        // already created before this body runs.
        this.dg1File = parse(dataGroupsRawBinary, 1);
        this.dg2File = parseDG2(dataGroupsRawBinary);
        this.dg7File = parse(dataGroupsRawBinary, 7);
        this.dg11File = parse(dataGroupsRawBinary, 11);
        this.dg12File = parse(dataGroupsRawBinary, 12);
        this.dg14File = parse(dataGroupsRawBinary, 14);
        this.dg15File = parse(dataGroupsRawBinary, 15);
    }

    /**
     * T is erased to DataGroup, so the cast inside the try only checks DataGroup. If the result
     * does not match the field it is assigned to, the ClassCastException is thrown in the
     * constructor, outside the catch below.
     */
    private <T extends DataGroup> T parse(Map<Integer, byte[]> dataGroupsBinary, int dataGroupNumber) {
        @SuppressWarnings("unchecked")
        T dataGroup = null;
        // A key mapped to null passes this check and then fails inside the try, so it is recorded
        // as a parsing error.
        if (!dataGroupsBinary.containsKey(dataGroupNumber)) {
            return dataGroup;
        }
        try {
            dataGroup = (T) LDSFileUtil.getLDSFile(
                    LDSFileUtil.lookupFIDByDataGroupNumber(dataGroupNumber),
                    new ByteArrayInputStream(dataGroupsBinary.get(dataGroupNumber)));
        } catch (Exception e) {
            // Only numbers known to getForDGNumber are recorded. A failure for any other number
            // just returns null.
            ParsingError parsingError = ParsingError.getForDGNumber(dataGroupNumber);
            if (parsingError != null) {
                parsingErrorCauses.put(parsingError, e);
                parsingErrors.add(parsingError);
            }
        }

        return dataGroup;
    }

    /**
     * Parses DG2. If JMRTD cannot parse the biometric data, tries ISO 39794-5 explicitly.
     */
    private DG2File parseDG2(Map<Integer, byte[]> dataGroupsBinary) {
        if (!dataGroupsBinary.containsKey(2)) {
            return null;
        }
        byte[] dg2Binary = dataGroupsBinary.get(2);
        try {
            return (DG2File) LDSFileUtil.getLDSFile(
                    LDSFileUtil.lookupFIDByDataGroupNumber(2),
                    new ByteArrayInputStream(dg2Binary));
        } catch (Exception primaryEx) {
            // The ISO 39794-5 attempt runs only after the standard parse throws. If it also fails
            // or yields no block, the recorded cause is the first exception, with the fallback's
            // attached as suppressed.
            try {
                List<FaceImageDataBlock> iso39794 = parseIso39794DG2(dg2Binary);
                if (!iso39794.isEmpty()) {
                    return DG2File.createISO39794DG2File(iso39794);
                }
            } catch (Exception fallbackEx) {
                primaryEx.addSuppressed(fallbackEx);
            }
            parsingErrorCauses.put(ParsingError.FAILED_TO_PARSE_DG2, primaryEx);
            parsingErrors.add(ParsingError.FAILED_TO_PARSE_DG2);
            return null;
        }
    }

    private List<FaceImageDataBlock> parseIso39794DG2(byte[] dg2FileBytes) throws IOException {
        List<byte[]> recordValues = new ArrayList<>();
        // Unwrapping tag 0x75 first makes the block search start at the data group's content.
        byte[] candidate = stripDataGroupTag(dg2FileBytes);
        collectBiometricDataBlocks(candidate, recordValues, 0);
        List<FaceImageDataBlock> faceBlocks = new ArrayList<>();
        // When no 0x5F2E or 0x7F2E block is found, the whole unwrapped content is parsed as a
        // single face block. A layout that does not match then surfaces as an exception from
        // FaceImageDataBlock.
        if (recordValues.isEmpty()) {
            faceBlocks.add(new FaceImageDataBlock(new ByteArrayInputStream(candidate)));
            return faceBlocks;
        }
        for (byte[] recordValue : recordValues) {
            faceBlocks.add(new FaceImageDataBlock(new ByteArrayInputStream(recordValue)));
        }
        return faceBlocks;
    }

    /** If the DG2 file is wrapped in application tag DG2 (0x75), returns the inner value; otherwise returns {@code dg2FileBytes} unchanged. */
    private byte[] stripDataGroupTag(byte[] dg2FileBytes) {
        try (TLVInputStream tlvInputStream = new TLVInputStream(new ByteArrayInputStream(dg2FileBytes))) {
            int tag = tlvInputStream.readTag();
            // The length must be read to position the stream at the value. Only the first TLV is
            // inspected, and any read error returns the input unchanged.
            tlvInputStream.readLength();
            if (tag != LDSFile.EF_DG2_TAG) {
                return dg2FileBytes;
            }
            return tlvInputStream.readValue();
        } catch (IOException ignored) {
            return dg2FileBytes;
        }
    }

    /**
     * Gathers nested ISO/IEC 39794-5 {@code BiometricDataBlock} TLV values under constructed tags with bit 0x20 set (TLV layer).
     */
    private void collectBiometricDataBlocks(byte[] data, List<byte[]> out, int depth) throws IOException {
        // This caps recursion into nested constructed tags. Depths 0 to 8 are scanned, and
        // anything deeper is ignored without error.
        if (depth > 8) {
            return;
        }
        try (TLVInputStream in = new TLVInputStream(new ByteArrayInputStream(data))) {
            // A truncated or malformed TLV throws IOException, which aborts the whole search and
            // reaches the fallback catch in parseDG2.
            while (in.available() > 0) {
                int tag = in.readTag();
                in.readLength();
                byte[] value = in.readValue();
                // Biometric data block tags (primitive 0x5F2E and constructed 0x7F2E)
                if (tag == ISO781611.BIOMETRIC_DATA_BLOCK_TAG
                        || tag == ISO781611.BIOMETRIC_DATA_BLOCK_CONSTRUCTED_TAG) {
                    // A matched block is taken whole and its value is not searched further, so
                    // matches nested inside it are not collected separately.
                    out.add(value);
                    continue;
                }
                // Any other tag with bit 0x20 of its value set is searched recursively. The
                // remaining tags are skipped together with their value.
                if ((tag & 0x20) != 0) {
                    collectBiometricDataBlocks(value, out, depth + 1);
                }
            }
        }
    }

    /**
     * Gets the raw binary for Data Group 1 (DG1) as it was read from the chip.
     * Parsed values can be found in {@link #dg1File}.
     * @see org.jmrtd.lds.icao.DG1File
     */
    public byte[] getDG1RawBinary() {
        // Returns null when DG1 was not in the map.
        return this.dataGroupsRawBinary.get(1);
    }

    /**
     * Gets the raw binary for Data Group 2 (DG2) as it was read from the chip.
     * Parsed values can be found in {@link #dg2File}.
     * @see org.jmrtd.lds.icao.DG2File
     */
    public byte[] getDG2RawBinary() {
        return this.dataGroupsRawBinary.get(2);
    }

    /**
     * Returns an InputStream of the primary image from the DG2 data group.
     * Supports both ISO 19794-5 (legacy) and ISO 39794-5 (newer) biometric formats.
     * The actual image format will depend on the document (e.g. often jpeg2000).
     *
     * @return InputStream of the image as it was read from the chip,
     * or null if there were no valid face images in the DG2 file.
     */
    public InputStream getPrimaryFaceImageInputStream() {
        if (this.dg2File == null) {
            return null;
        }

        // The ISO 19794-5 layout is tried first, using the first image of the first face info.
        List<FaceInfo> faceInfos = this.dg2File.getFaceInfos();
        if (faceInfos != null && !faceInfos.isEmpty()) {
            List<FaceImageInfo> faceImageInfos = faceInfos.get(0).getFaceImageInfos();
            if (faceImageInfos != null && !faceImageInfos.isEmpty()) {
                return faceImageInfos.get(0).getImageInputStream();
            }
        }

        // getFaceInfos may yield no image, so check for ISO 39794-5 formatted records too.
        for (BiometricDataBlock bdb : this.dg2File.getSubRecords()) {
            if (bdb instanceof FaceImageDataBlock) {
                FaceImageDataBlock face = (FaceImageDataBlock) bdb;
                List<FaceImageRepresentationBlock> representationBlocks = face.getRepresentationBlocks();
                if (representationBlocks != null && !representationBlocks.isEmpty()) {
                    return representationBlocks.get(0).getImageInputStream();
                }
            }
        }

        return null;
    }

    public enum ParsingError {
        FAILED_TO_PARSE_SOD, FAILED_TO_PARSE_DG1, FAILED_TO_PARSE_DG2, FAILED_TO_PARSE_DG7,
        FAILED_TO_PARSE_DG11, FAILED_TO_PARSE_DG12,
        FAILED_TO_PARSE_DG14, FAILED_TO_PARSE_DG15,
        ;
        /**
         * Covers exactly the data groups this class parses and returns null for any other number.
         */
        private static ParsingError getForDGNumber(int number) {
            switch (number) {
                case 1:
                    return FAILED_TO_PARSE_DG1;
                case 2:
                    return FAILED_TO_PARSE_DG2;
                case 7:
                    return FAILED_TO_PARSE_DG7;
                case 11:
                    return FAILED_TO_PARSE_DG11;
                case 12:
                    return FAILED_TO_PARSE_DG12;
                case 14:
                    return FAILED_TO_PARSE_DG14;
                case 15:
                    return FAILED_TO_PARSE_DG15;
                default:
                    return null;
            }
        }
    }
}
