/*
 * Mutable Gson model for one banner slide: string fields for ids, header and description text,
 * sequence, reference type, reference id and image, plus a local defImg flag that defaults to
 * false. equals and hashCode compare all eight fields, so slides with the same values are
 * interchangeable as set members or map keys. Changing a field through a setter after insertion
 * into a hashed collection leaves the slide filed under its old hash.
 */
package com.lorsatra.app.android.api.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class BannerSlides {
    @SerializedName("bannerSlideId")
    @Expose
    private String bannerSlideId;

    @SerializedName("headerTitle")
    @Expose
    private String headerTitle;

    @SerializedName("titleDescription")
    @Expose
    private String titleDescription;

    /**
     * The sequence is kept as text, so sorting on it compares strings: "10" sorts before "9"
     * unless the values are parsed to numbers first.
     */
    @SerializedName("sequence")
    @Expose
    private String sequence;

    @SerializedName("bannerSlideReferenceTypeId")
    @Expose
    private String bannerSlideReferenceTypeId;

    @SerializedName("referenceId")
    @Expose
    private String referenceId;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("defImg")
    @Expose
    private boolean defImg = false;

    @Override
    public String toString() {
        return "BannerSlides{" +
                "bannerSlideId='" + bannerSlideId + '\'' +
                ", headerTitle='" + headerTitle + '\'' +
                ", titleDescription='" + titleDescription + '\'' +
                ", sequence='" + sequence + '\'' +
                ", bannerSlideReferenceTypeId='" + bannerSlideReferenceTypeId + '\'' +
                ", referenceId='" + referenceId + '\'' +
                ", image='" + image +
                defImg +
                '}';
    }

    /**
     * The instanceof test also rejects null, so equals(null) returns false. The cheap boolean
     * comparison runs first, then each string is compared with Objects.equals, which treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BannerSlides)) return false;
        BannerSlides that = (BannerSlides) obj;
        return defImg == that.defImg &&
                Objects.equals(bannerSlideId, that.bannerSlideId) &&
                Objects.equals(headerTitle, that.headerTitle) &&
                Objects.equals(titleDescription, that.titleDescription) &&
                Objects.equals(sequence, that.sequence) &&
                Objects.equals(bannerSlideReferenceTypeId, that.bannerSlideReferenceTypeId) &&
                Objects.equals(referenceId, that.referenceId) &&
                Objects.equals(image, that.image);
    }
    /**
     * Hashes the same eight fields that equals compares, which keeps equal objects at equal
     * hashes; a null field contributes 0 inside Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bannerSlideId, headerTitle, titleDescription, sequence, bannerSlideReferenceTypeId, referenceId, image, defImg);
    }

    public String getBannerSlideId() {
        return bannerSlideId;
    }
    public String getBannerSlideReferenceTypeId() {
        return bannerSlideReferenceTypeId;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getImage() {
        return image;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getSequence() {
        return sequence;
    }

    public String getTitleDescription() {
        return titleDescription;
    }

    public boolean isDefImg() {
        return defImg;
    }

    public void setBannerSlideId(String bannerSlideId) {
        this.bannerSlideId = bannerSlideId;
    }

    public void setBannerSlideReferenceTypeId(String bannerSlideReferenceTypeId) {
        this.bannerSlideReferenceTypeId = bannerSlideReferenceTypeId;
    }

    public void setDefImg(boolean defImg) {
        this.defImg = defImg;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setTitleDescription(String titleDescription) {
        this.titleDescription = titleDescription;
    }
}
