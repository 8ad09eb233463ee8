/*
 * Turns a raw response body into a session configuration plus session info. parse first runs the
 * bytes through the injected ByteTransformer, then parseBytes decodes the result as UTF-8 JSON,
 * reads the session id and lays any metadata settings over the caller's SessionConfig. Exceptions
 * from the transformer or from the JSON step come back as a Failure rather than being thrown.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class JsonSessionParser implements ResponseParser {
    /**
     * Its output is what parseBytes decodes as UTF-8 JSON, so a transform that yields anything
     * else ends as a Failure there.
     */
    private final ByteTransformer transformer;

    public JsonSessionParser(ByteTransformer byteTransformer) {
        this.transformer = byteTransformer;
    }

    @Override
    public final Result2<ResponseParser.Parsed, Throwable> parse(byte[] bytes, SessionConfig configEntity) {
        Result2 transformed;
        try {
            // Any Throwable from transform, errors included, is captured here and returned
            // unchanged below.
            transformed = new Success(transformer.transform(bytes));
        } catch (Throwable error) {
            transformed = new Failure(error);
        }

        if (transformed instanceof Success) {
            return parseBytes((byte[]) ((Success) transformed).value, configEntity);
        }
        if (transformed instanceof Failure) {
            return (Result2) transformed;
        }
        // transformed is only ever assigned a Success or a Failure above, so this throw is not
        // reached.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * configEntity supplies the value for each setting the response leaves out, and it is read
     * only for those, so a response carrying all fourteen settings does not touch it.
     */
    private final Result2<ResponseParser.Parsed, Throwable> parseBytes(byte[] bytes, SessionConfig configEntity) {
        Result2 result;
        try {
            // Malformed JSON, or text that is not a JSON object, makes this constructor throw, and
            // the catch below turns that into a Failure.
            JSONObject json = new JSONObject(new String(bytes, Charsets.UTF_8));
            String sessionId = JsonReader.readString(json, Strings.SessionIdKey.INSTANCE.getKey());
            SessionInfo sessionInfo = SessionInfo.FACTORY.create(sessionId);
            // optJSONObject yields null when the metadata entry is absent or not an object; then
            // every reader below is skipped and all fourteen settings fall back to configEntity.
            JSONObject metadata = json.optJSONObject(Strings.MetadataKey.INSTANCE.getKey());
            // Boolean settings go through readBoolean, long-valued ones through readNumber and
            // int-valued ones through readCount, and a null from any reader means keep the
            // configEntity value.
            Boolean enabledValue = metadata != null ? JsonReader.readBoolean(metadata, Strings.EnabledKey.INSTANCE.getKey()) : null;
            Number sessionTimeoutNumber = metadata != null ? JsonReader.readNumber(metadata, Strings.SessionTimeoutKey.INSTANCE.getKey()) : null;
            Number maxBatchSizeInt = metadata != null ? JsonReader.readCount(metadata, Strings.MaxBatchSizeKey.INSTANCE.getKey()) : null;
            Number maxEventsInt = metadata != null ? JsonReader.readCount(metadata, Strings.MaxEventsKey.INSTANCE.getKey()) : null;
            Boolean compressedValue = metadata != null ? JsonReader.readBoolean(metadata, Strings.CompressedKey.INSTANCE.getKey()) : null;
            Number flushIntervalNumber = metadata != null ? JsonReader.readNumber(metadata, Strings.FlushIntervalKey.INSTANCE.getKey()) : null;
            Number retryLimitInt = metadata != null ? JsonReader.readCount(metadata, Strings.RetryLimitKey.INSTANCE.getKey()) : null;
            Number bufferSizeInt = metadata != null ? JsonReader.readCount(metadata, Strings.BufferSizeKey.INSTANCE.getKey()) : null;
            Boolean debugModeValue = metadata != null ? JsonReader.readBoolean(metadata, Strings.DebugModeKey.INSTANCE.getKey()) : null;
            Boolean strictModeValue = metadata != null ? JsonReader.readBoolean(metadata, Strings.StrictModeKey.INSTANCE.getKey()) : null;
            Number deadlineNumber = metadata != null ? JsonReader.readNumber(metadata, Strings.DeadlineKey.INSTANCE.getKey()) : null;
            Number priorityInt = metadata != null ? JsonReader.readCount(metadata, Strings.PriorityKey.INSTANCE.getKey()) : null;
            Boolean useCacheValue = metadata != null ? JsonReader.readBoolean(metadata, Strings.UseCacheKey.INSTANCE.getKey()) : null;
            Boolean sendLogsValue = metadata != null ? JsonReader.readBoolean(metadata, Strings.SendLogsKey.INSTANCE.getKey()) : null;
            // Example: metadata holding only the enabled entry, set to false, gives enabled false
            // and copies the other thirteen settings from configEntity.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : configEntity.enabled;
            // If the reader yields a Double, longValue drops the fraction, so 2500.9 becomes 2500.
            long sessionTimeout = sessionTimeoutNumber != null ? sessionTimeoutNumber.longValue() : configEntity.sessionTimeout;
            int maxBatchSize = maxBatchSizeInt != null ? maxBatchSizeInt.intValue() : configEntity.maxBatchSize;
            int maxEvents = maxEventsInt != null ? maxEventsInt.intValue() : configEntity.maxEvents;
            boolean compressed = compressedValue != null ? compressedValue.booleanValue() : configEntity.compressed;
            long flushIntervalMs = flushIntervalNumber != null ? flushIntervalNumber.longValue() : configEntity.flushIntervalMs;
            int retryLimit = retryLimitInt != null ? retryLimitInt.intValue() : configEntity.retryLimit;
            int bufferSize = bufferSizeInt != null ? bufferSizeInt.intValue() : configEntity.bufferSize;
            boolean debugMode = debugModeValue != null ? debugModeValue.booleanValue() : configEntity.debugMode;
            boolean strictMode = strictModeValue != null ? strictModeValue.booleanValue() : configEntity.strictMode;
            long deadline = deadlineNumber != null ? deadlineNumber.longValue() : configEntity.deadline;
            int priority = priorityInt != null ? priorityInt.intValue() : configEntity.priority;
            boolean useCache = useCacheValue != null ? useCacheValue.booleanValue() : configEntity.useCache;
            // A new SessionConfig is built, and configEntity itself is left as it was since its
            // fields are final.
            result = new Success(new ResponseParser.Parsed(new SessionConfig(enabled, sessionTimeout, maxBatchSize, maxEvents, compressed, flushIntervalMs, retryLimit, bufferSize, debugMode, strictMode, deadline, priority, useCache, sendLogsValue != null ? sendLogsValue.booleanValue() : configEntity.sendLogs), sessionInfo));
        } catch (Throwable error) {
            result = new Failure(error);
        }
        return (Result2) result;
    }
}
