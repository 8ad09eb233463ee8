// Stand-in for the Applozic chat SDK (com.applozic, not served here); the chat service behind it cannot be had.
package com.applozic.mobicomkit.api.conversation;

import com.applozic.mobicomkit.api.attachment.FileMeta;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Only holds fields in memory: keyString, createdAtTime, status and sentToServer change through
 * their setters alone, which the local send path calls; no chat service ever updates them.
 */
public class Message {

    public enum MessageType {
        MT_INBOX((short) 4),
        MT_OUTBOX((short) 5),
        /** A date separator that a conversation list puts between days; never sent. */
        DATE_TEMP((short) 100);

        private final Short value;

        MessageType(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    public enum Source {
        MT_MOBILE_APP((short) 1);

        private final Short value;

        Source(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    /** The codes the app's own Enum.ContentType uses for the same kinds. */
    public enum ContentType {
        DEFAULT((short) 0),
        LOCATION((short) 2),
        CONTACT_MSG((short) 7);

        private final Short value;

        ContentType(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    public enum Status {
        READ((short) 0),
        SENT((short) 1),
        DELIVERED((short) 2),
        DELIVERED_AND_READ((short) 3);

        private final Short value;

        Status(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    private String keyString;
    private String to;
    private String contactIds;
    private Integer groupId;
    private String message;
    private Long createdAtTime;
    private Boolean read;
    private Boolean storeOnDevice;
    private Boolean sendToDevice;
    private Short type;
    private Short source;
    private Short contentType;
    private Short status;
    private String deviceKeyString;
    private Map<String, String> metadata;
    private List<String> filePaths;
    private FileMeta fileMetas;
    private boolean sentToServer;

    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other party of a one-to-one message. */
    public String getContactIds() {
        return contactIds != null ? contactIds : to;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getCreatedAtTime() {
        return createdAtTime;
    }

    public void setCreatedAtTime(Long createdAtTime) {
        this.createdAtTime = createdAtTime;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setStoreOnDevice(Boolean storeOnDevice) {
        this.storeOnDevice = storeOnDevice;
    }

    public void setSendToDevice(Boolean sendToDevice) {
        this.sendToDevice = sendToDevice;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public boolean isTypeOutbox() {
        return MessageType.MT_OUTBOX.getValue().equals(type);
    }

    public void setSource(Short source) {
        this.source = source;
    }

    public Short getContentType() {
        return contentType;
    }

    public void setContentType(Short contentType) {
        this.contentType = contentType;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public void setDeviceKeyString(String deviceKeyString) {
        this.deviceKeyString = deviceKeyString;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public FileMeta getFileMetas() {
        return fileMetas;
    }

    public boolean isSentToServer() {
        return sentToServer;
    }

    public void setSentToServer(boolean sentToServer) {
        this.sentToServer = sentToServer;
    }

    public boolean hasAttachment() {
        return fileMetas != null || (filePaths != null && !filePaths.isEmpty());
    }

    /** The attachment is on the device when its first local path names an existing file. */
    public boolean isAttachmentDownloaded() {
        return filePaths != null && !filePaths.isEmpty() && new File(filePaths.get(0)).exists();
    }

    /** "image", "video", "audio", "contact" or "others", from the attachment's content type. */
    public String getAttachmentType() {
        String type = fileMetas != null ? fileMetas.getContentType() : null;
        if (type == null && filePaths != null && !filePaths.isEmpty()) {
            type = URLConnection.guessContentTypeFromName(filePaths.get(0));
        }
        if (type == null) {
            return "others";
        }
        if (type.startsWith("image")) {
            return "image";
        }
        if (type.startsWith("video")) {
            return "video";
        }
        if (type.startsWith("audio")) {
            return "audio";
        }
        if (type.contains("vcard")) {
            return "contact";
        }
        return "others";
    }
}
