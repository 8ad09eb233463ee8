/*
 * Holds one entry of an external catalogue as received from JSON. Gson fills the annotated public
 * fields by their serialized keys, and the rest of the app reads them directly or through plain
 * getters and setters. No constructor sets anything, so every field starts null. The item acts as
 * a value object: equals, hashCode and toString are built from the same set of fields, so items
 * can be compared, deduplicated in hash-based collections and logged.
 */
package com.lorsatra.app.android.api.model.externalCatalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ExternalCatalogItem {

    @Expose
    @SerializedName("externalCatalogueId")
    public Long externalCatalogueId;

    @Expose
    @SerializedName("serviceProviderName")
    public String serviceProviderName;

    @Expose
    @SerializedName("externalUrl")
    public String externalUrl;

    @Expose
    @SerializedName("logo")
    public String logo;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("authenticationType")
    public String authenticationType;

    @Expose
    @SerializedName("catalogueGroupName")
    public String catalogueGroupName;

    @Expose
    @SerializedName("catalogueGroupDescription")
    public String catalogueGroupDescription;

    @Expose
    @SerializedName("integrationType")
    public String integrationType;

    @Expose
    @SerializedName("externalUrl02")
    public String externalUrl02;

    @Expose
    @SerializedName("externalUrl03")
    public String externalUrl03;

    /**
     * Parsed like the others but left out of toString, equals and hashCode, so two items that
     * differ only in this status compare equal and share a hash code.
     */
    @Expose
    @SerializedName("externalCatalogueStatusId")
    public String externalCatalogueStatusId;

    public String imageUrl;

    /**
     * Has no getter or setter here, so it is read and written through the public field, and its
     * own equals decides item equality.
     */
    @Expose
    @SerializedName("maintenanceMessages")
    public MaintenanceMessages maintenanceMessages;

    @Override
    public String toString() {
        // Null fields print as the text null, and maintenanceMessages is wrapped in quotes even
        // though it is an object, so its own toString output appears inside them.
        return "ExternalCatalogItem{" +
                "externalCatalogueId=" + externalCatalogueId +
                ", serviceProviderName='" + serviceProviderName + '\'' +
                ", externalUrl='" + externalUrl + '\'' +
                ", logo='" + logo + '\'' +
                ", code='" + code + '\'' +
                ", uuid='" + uuid + '\'' +
                ", authenticationType='" + authenticationType + '\'' +
                ", catalogueGroupName='" + catalogueGroupName + '\'' +
                ", catalogueGroupDescription='" + catalogueGroupDescription + '\'' +
                ", integrationType='" + integrationType + '\'' +
                ", externalUrl02='" + externalUrl02 + '\'' +
                ", externalUrl03='" + externalUrl03 + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", maintenanceMessages='" + maintenanceMessages + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExternalCatalogItem)) return false;
        ExternalCatalogItem that = (ExternalCatalogItem) o;
        // Compares fourteen fields null-safely with Objects.equals. The check uses instanceof
        // rather than getClass, so an instance of a subclass can equal a plain
        // ExternalCatalogItem.
        return Objects.equals(externalCatalogueId, that.externalCatalogueId) && Objects.equals(serviceProviderName, that.serviceProviderName) && Objects.equals(externalUrl, that.externalUrl) && Objects.equals(logo, that.logo) && Objects.equals(code, that.code) && Objects.equals(uuid, that.uuid) && Objects.equals(authenticationType, that.authenticationType) && Objects.equals(catalogueGroupName, that.catalogueGroupName) && Objects.equals(catalogueGroupDescription, that.catalogueGroupDescription) && Objects.equals(integrationType, that.integrationType) && Objects.equals(externalUrl02, that.externalUrl02) && Objects.equals(externalUrl03, that.externalUrl03) && Objects.equals(maintenanceMessages,that.maintenanceMessages) && Objects.equals(imageUrl,that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal items hash alike.
        // Changing any of them while the item sits in a HashSet, or serves as a HashMap key,
        // leaves it filed under a stale hash.
        return Objects.hash(externalCatalogueId, serviceProviderName, externalUrl, logo, code, uuid, authenticationType, catalogueGroupName, catalogueGroupDescription, integrationType, externalUrl02, externalUrl03,imageUrl,maintenanceMessages);
    }

    /**
     * The accessors below only return or assign fields; externalCatalogueStatusId and
     * maintenanceMessages have none.
     */
    public String getAuthenticationType() {
        return authenticationType;
    }

    public String getCatalogueGroupDescription() {
        return catalogueGroupDescription;
    }

    public String getCatalogueGroupName() {
        return catalogueGroupName;
    }

    public String getCode() {
        return code;
    }

    public Long getExternalCatalogueId() {
        return externalCatalogueId;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getExternalUrl02() {
        return externalUrl02;
    }

    public String getExternalUrl03() {
        return externalUrl03;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public String getLogo() {
        return logo;
    }
    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setCatalogueGroupDescription(String catalogueGroupDescription) {
        this.catalogueGroupDescription = catalogueGroupDescription;
    }

    public void setCatalogueGroupName(String catalogueGroupName) {
        this.catalogueGroupName = catalogueGroupName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExternalCatalogueId(Long externalCatalogueId) {
        this.externalCatalogueId = externalCatalogueId;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setExternalUrl02(String externalUrl02) {
        this.externalUrl02 = externalUrl02;
    }

    public void setExternalUrl03(String externalUrl03) {
        this.externalUrl03 = externalUrl03;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
