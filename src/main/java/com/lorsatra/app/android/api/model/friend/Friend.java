/*
 * Extends Customer with friendship, last-message, selection and group-chat fields that Gson fills
 * from JSON, and implements Parcelable so Android can pass it between components. Gson uses the
 * public no-argument constructor, so keys missing from the JSON keep the field defaults of false,
 * 0 or null. The parcel constructor and writeToParcel must handle the same fields in the same
 * order. A Parcel is read back by position, so any mismatch shifts every later value.
 */
package com.lorsatra.app.android.api.model.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.account.Customer;

public class Friend extends Customer implements Parcelable {

    @Expose
    @SerializedName("customerFriendId")
    public int customerFriendId;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("customerFriendStatus")
    public CustomerFriendStatus customerFriendStatus;

    @Expose
    @SerializedName("isChat")
    public boolean isChat = false;

    @Expose
    @SerializedName("lastMessage")
    public String lastMessage;

    /**
     * Boxed so that a missing message time can be null; that is why the parcel code writes a
     * presence byte before it.
     */
    @Expose
    @SerializedName("msgTime")
    public Long msgTime;

    @Expose
    @SerializedName("isSelected")
    public boolean isSelected = false;

    @Expose
    @SerializedName("groupName")
    public String groupName;

    @Expose
    @SerializedName("isGroupChat")
    public boolean isGroupChat = false;

    @Expose
    @SerializedName("clientGroupId")
    public String clientGroupId;

    @Expose
    @SerializedName("unreadCount")
    public int unreadCount = 0;

    public Friend() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For msgTime, a leading 0 byte
     * means null and a 1 byte means a long follows.
     */
    protected Friend(Parcel in) {
        customerFriendId = in.readInt();
        imageUrl = in.readString();
        isChat = in.readByte() != 0;
        lastMessage = in.readString();
        if (in.readByte() == 0) {
            msgTime = null;
        } else {
            msgTime = in.readLong();
        }
        isSelected = in.readByte() != 0;
        groupName = in.readString();
        isGroupChat = in.readByte() != 0;
        clientGroupId = in.readString();
        unreadCount = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customerFriendId);
        dest.writeString(imageUrl);
        // Each flag is stored as one byte, 1 for true and 0 for false, to match the != 0 test on
        // read.
        dest.writeByte((byte) (isChat ? 1 : 0));
        dest.writeString(lastMessage);
        if (msgTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(msgTime);
        }
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(groupName);
        dest.writeByte((byte) (isGroupChat ? 1 : 0));
        dest.writeString(clientGroupId);
        dest.writeInt(unreadCount);
    }

    /**
     * Android finds the Parcelable factory through this public static CREATOR field; newArray only
     * allocates a null-filled array of the given size.
     */
    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "Friend{" +
                "customerFriendId=" + customerFriendId +
                ", imageUrl='" + imageUrl + '\'' +
                ", customerFriendStatus=" + customerFriendStatus +
                ", isChat=" + isChat +
                ", lastMessage='" + lastMessage + '\'' +
                ", msgTime=" + msgTime +
                ", isSelected=" + isSelected +
                ", groupName='" + groupName + '\'' +
                ", isGroupChat=" + isGroupChat +
                ", clientGroupId='" + clientGroupId + '\'' +
                ", unreadCount=" + unreadCount +
                '}';
    }
}
