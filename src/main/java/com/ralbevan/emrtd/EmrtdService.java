/*
 * Reads chip files through the inherited PassportService, reusing one block buffer and one output
 * stream per instance, capping file size, reporting progress and wrapping each read in an
 * OpenTelemetry span. readLDSFile calls readFileBytes, which resets the shared stream and runs the
 * static read loop over a CardFileInputStream; the collected bytes are then parsed by LDSFileUtil
 * and returned together with the raw bytes. setWrapper uses reflection to swap the secure
 * messaging wrapper in both the superclass field and its applet file system. Because the buffer
 * and stream are shared, overlapping reads on one instance would mix their bytes.
 */
package com.ralbevan.emrtd;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.context.Scope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.DefaultFileSystem;
import org.jmrtd.PassportService;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.protocol.SecureMessagingWrapper;

public class EmrtdService extends PassportService {
    private final byte[] buffer;
    private final ByteArrayOutputStream bos;
    private final int maxFileSize;
    private final EmrtdReader.ProgressListener progressListener;

    EmrtdService(CardService service, int maxTranceiveLength, int maxBlockSize, int maxFileSize, EmrtdReader.ProgressListener progressListener) {
        super(service, maxTranceiveLength, maxBlockSize, false, true);
        // The buffer length is the block size used both to open files and as the chunk size of
        // each read, so getMaxBlockSize reports it.
        this.buffer = new byte[maxBlockSize];
        // The 20 KiB capacity is only a starting size; the stream grows for larger files.
        this.bos = new ByteArrayOutputStream(20 * 1024);
        this.maxFileSize = maxFileSize;
        this.progressListener = progressListener;
    }

    public int getMaxBlockSize() {
        return this.buffer.length;
    }

    public void setWrapper(SecureMessagingWrapper wrapper) {
        // Writes the first field of type SecureMessagingWrapper declared by PassportService; if
        // there is none, an IllegalStateException is thrown.
        try {
            Field[] fields = PassportService.class.getDeclaredFields();
            Field wrapperField = null;
            for (Field field : fields) {
                if (field.getType().equals(SecureMessagingWrapper.class)) {
                    wrapperField = field;
                    break;
                }
            }
            if (wrapperField == null) {
                throw new IllegalStateException("Could not find SecureMessagingWrapper field in PassportService");
            }
            wrapperField.setAccessible(true);
            wrapperField.set(this, wrapper);
        } catch (IllegalAccessException iae) {
            throw new IllegalStateException("Failed to set wrapper field", iae);
        }

        // The applet file system gets the same wrapper too, so later file reads go through the new
        // session rather than the old one.
        getAppletFileSystem().setWrapper(wrapper);
    }

    /**
     * Fields are matched by a type name ending in DefaultFileSystem; a field named
     * appletFileSystem (any case) wins at once, otherwise exactly two other matches select the
     * second as returned by getDeclaredFields, and any other count ends in an AssertionError.
     */
    private DefaultFileSystem getAppletFileSystem() {
        try {
            Field[] fields = PassportService.class.getDeclaredFields();
            Field appletFieldPrivate = null;
            Field appletFileSystemField = null;
            List<Field> ambiguousFileSystemFields = new ArrayList<>();
            for (Field field : fields) {
                Class<?> type = field.getType();
                if (type.getName().endsWith("DefaultFileSystem")) {
                    field.setAccessible(true);
                    if (field.getName().equalsIgnoreCase("appletFileSystem")) {
                        appletFileSystemField = field;
                        break;
                    }
                    ambiguousFileSystemFields.add(field);
                }
            }
            if (ambiguousFileSystemFields.size() == 2) {
                appletFieldPrivate = ambiguousFileSystemFields.get(1);
            }
            if (appletFieldPrivate == null && appletFileSystemField == null) {
                throw new AssertionError("Unexpected number of DefaultFileSystem fields in PassportService");
            }

            if (appletFileSystemField != null) {
                return (DefaultFileSystem) appletFileSystemField.get(this);
            }
            return (DefaultFileSystem) appletFieldPrivate.get(this);
        } catch (IllegalAccessException iae) {
            throw new IllegalStateException("Failed to get applet file system", iae);
        }
    }

    <T extends LDSFile> LDSFileContainer<T> readLDSFile(final short fileIdentifier, String name) throws FileReadException {
        SpanBuilder spanBuilder = EmrtdReader.getTracer().spanBuilder(String.format("passport_read_lds_file/%s", name))
                .setAttribute("file_identifier", fileIdentifier);
        Span span = spanBuilder.startSpan();

        try (Scope scope = span.makeCurrent()) {
            byte[] fileBytes = readFileBytes(fileIdentifier, name);
            span.setAttribute("file_length", fileBytes.length);

            ByteArrayInputStream inputStream = new ByteArrayInputStream(fileBytes);
            try {
                // The cast is unchecked, so a wrong T surfaces only as a ClassCastException where
                // the caller uses the file.
                T ldsFile = (T) LDSFileUtil.getLDSFile(fileIdentifier, inputStream);
                span.setStatus(StatusCode.OK);
                return new LDSFileContainer<>(ldsFile, fileBytes);
            } catch (IOException e) {
                // The parse cause is not attached here; the outer catch still records this
                // exception on the span.
                throw new FileReadException("Failed to parse LDS File");
            }
        } catch (Exception e) {
            span.recordException(e);
            span.setStatus(StatusCode.ERROR);
            throw e;
        } finally {
            span.end();
        }
    }

    public byte[] readFileBytes(short fileId, String name) throws FileReadException {
        return readFileBytes(fileId, this.progressListener, name);
    }

    public byte[] readFileBytes(short fileId, EmrtdReader.ProgressListener progressListener, final String name) throws FileReadException {
        SpanBuilder spanBuilder = EmrtdReader.getTracer().spanBuilder(String.format("passport_read_file_bytes/%s", name))
                .setAttribute("file_identifier", fileId)
                .setAttribute("max_file_size", this.maxFileSize)
                .setAttribute("buffer.length", this.buffer.length)
                .setAttribute("max_transceive_length", this.getMaxTranceiveLength());
        Span span = spanBuilder.startSpan();

        // Resetting first drops the previous file's bytes from the shared stream.
        this.bos.reset();
        try (Scope scope = span.makeCurrent()) {
            readFileBytes(
                    getInputStream(fileId, this.buffer.length),
                    this.bos,
                    this.buffer,
                    this.maxFileSize,
                    progressListener
            );
            // toByteArray copies the contents, so the returned array stays intact when the next
            // read resets the stream.
            byte[] fileBytes = bos.toByteArray();
            span.setAttribute("file_length", fileBytes.length);
            return fileBytes;
        } catch (CardServiceException e) {
            span.setStatus(StatusCode.ERROR);
            span.recordException(e);
            throw new FileReadException("Failed to read file with fid: " + fileId, e);
        } finally {
            span.end();
        }
    }

    public static void readFileBytes(
            CardFileInputStream cardFileInputStream,
            ByteArrayOutputStream bos,
            byte[] buffer,
            int maxSize,
            EmrtdReader.ProgressListener progressListener) throws FileReadException {

        try {
            // The declared length is used only as the total for progress reports.
            final int dataLength = cardFileInputStream.getLength();

            int totalReadSize = 0;
            int readSize;
            while ((readSize = cardFileInputStream.read(buffer, 0, buffer.length)) != -1) {
                // The limit is checked against bytes already written, before this block is added.
                // With maxSize 1000 and 224-byte blocks, five writes reach 1120 and the sixth
                // block throws, so a file can pass the limit by up to one block if it ends there.
                if (bos.size() > maxSize) {
                    throw new FileReadException("Max file size exceeded");
                }
                bos.write(buffer, 0, readSize);
                totalReadSize += readSize;

                if (progressListener != null) {
                    progressListener.onFileReadProgress(totalReadSize, dataLength);
                }
            }
        } catch (IOException e) {
            throw new FileReadException("Failed to read File", e);
        }
    }

    public static class FileReadException extends Exception {
        FileReadException(String message) {
            super(message);
        }

        FileReadException(String message, Exception e) {
            super(message, e);
        }
    }

    /**
     * Pairs the parsed file with the exact bytes it was parsed from; only the enclosing class can
     * build one.
     */
    static class LDSFileContainer<T extends LDSFile> {
        public final T file;
        public final byte[] fileBytes;

        private LDSFileContainer(T file, byte[] fileBytes) {
            this.file = file;
            this.fileBytes = fileBytes;
        }
    }
}
