/*
 * Holds one customer record that Gson maps from and to JSON: each private field pairs with its
 * @SerializedName key, and the accessors read and write those fields without checks. Two methods
 * derive values from the fields: getFullName joins the two names and skips empty ones, and
 * getFullImageUrl hands uuid and mainImageName to IconsResolver. No method needs to be called
 * before another, and a field that is never set stays null.
 */
package com.lorsatra.app.android.api.model.account;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatra.app.android.api.model.payment.Currency;
import com.lorsatra.app.android.common.IconsResolver;

/**
 * A customer of the wallet as the services send it: the signed-in user in the login, registration
 * and profile replies, and the other party of friends, transfers, chats, comments and reviews.
 * During registration the screens pass it along as JSON.
 */
public class Customer {
    /**
     * The customer's id on the server.
     */
    @Expose
    @SerializedName("customerId")
    private String customerId;

    /**
     * Key of the customer's folder of documents and pictures.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Read by getFullName, where both null and "" count as absent.
     */
    @Expose
    @SerializedName("firstName")
    private String firstName;

    /**
     * getFullName puts this after firstName, with one space between them.
     */
    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * The mobile number the wallet belongs to, with the country code.
     */
    @Expose
    @SerializedName("phone1")
    private String phone1;

    /**
     * The contact number.
     */
    @Expose
    @SerializedName("phone2")
    private String phone2;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * File name of the profile picture.
     */
    @Expose
    @SerializedName("mainImageName")
    private String mainImageName;

    /**
     * getFullImageUrl reads neither this nor thumbNailImagePath; it builds the picture URL from
     * uuid and mainImageName only.
     */
    @Expose
    @SerializedName("thumbNailImage")
    private String thumbNailImage;

    @Expose
    @SerializedName("thumbNailImagePath")
    private String thumbNailImagePath;

    @Expose
    @SerializedName("referralCode")
    private String referralCode;

    /**
     * Name of the customer's business profile, if there is one.
     */
    @Expose
    @SerializedName("merchantProfileName")
    private String merchantProfileName;

    /**
     * A nested JSON object; when a reply leaves out the key, Gson leaves this null, so getLanguage
     * can return null.
     */
    @Expose
    @SerializedName("language")
    private Language language;

    /**
     * The customer's default currency.
     */
    @Expose
    @SerializedName("currency")
    private Currency currency;

    /**
     * Also nested objects, and like every field here they are null when the reply leaves them out.
     */
    @Expose
    @SerializedName("customerAccountType")
    private CustomerAccountType customerAccountType;

    @Expose
    @SerializedName("customerAccUpgradeStatus")
    private CustomerAccUpgradeStatus customerAccUpgradeStatus;

    /**
     * The registration token carried between the sign-up screens.
     */
    @Expose
    @SerializedName("appToken")
    private String appToken;

    /**
     * The locale and device id travel with the customer JSON like the other fields; no method here
     * reads them.
     */
    @Expose
    @SerializedName("appLocale")
    private String appLocale;

    @Expose
    @SerializedName("appDeviceId")
    private String appDeviceId;

    /**
     * The accessors below store and return the values as given, with no checks, trimming or
     * copies. Gson reads and writes the fields themselves rather than going through these methods.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Changing uuid changes what getFullImageUrl returns, and setting it to null makes that method
     * return null.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMainImageName() {
        return mainImageName;
    }

    /**
     * Paired with uuid in getFullImageUrl.
     */
    public void setMainImageName(String mainImageName) {
        this.mainImageName = mainImageName;
    }

    public String getThumbNailImage() {
        return thumbNailImage;
    }

    public void setThumbNailImage(String thumbNailImage) {
        this.thumbNailImage = thumbNailImage;
    }

    public String getThumbNailImagePath() {
        return thumbNailImagePath;
    }

    public void setThumbNailImagePath(String thumbNailImagePath) {
        this.thumbNailImagePath = thumbNailImagePath;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getMerchantProfileName() {
        return merchantProfileName;
    }

    public void setMerchantProfileName(String merchantProfileName) {
        this.merchantProfileName = merchantProfileName;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public CustomerAccountType getCustomerAccountType() {
        return customerAccountType;
    }

    public void setCustomerAccountType(CustomerAccountType customerAccountType) {
        this.customerAccountType = customerAccountType;
    }

    public CustomerAccUpgradeStatus getCustomerAccUpgradeStatus() {
        return customerAccUpgradeStatus;
    }

    public void setCustomerAccUpgradeStatus(CustomerAccUpgradeStatus customerAccUpgradeStatus) {
        this.customerAccUpgradeStatus = customerAccUpgradeStatus;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getAppLocale() {
        return appLocale;
    }

    public void setAppLocale(String appLocale) {
        this.appLocale = appLocale;
    }

    public String getAppDeviceId() {
        return appDeviceId;
    }

    public void setAppDeviceId(String appDeviceId) {
        this.appDeviceId = appDeviceId;
    }

    /**
     * "first last"; one name alone when the other is empty, and "" when both are.
     */
    public String getFullName() {
        // TextUtils.isEmpty is true for null and for "", so a name made only of spaces still
        // counts as present.
        final boolean hasFirst = !TextUtils.isEmpty(firstName);
        final boolean hasLast = !TextUtils.isEmpty(lastName);
        // For example "Sam" and "Lee" give "Sam Lee", "Sam" and null give "Sam", and null and ""
        // give "".
        if (hasFirst && hasLast) return firstName + " " + lastName;
        if (hasFirst) return firstName;
        if (hasLast) return lastName;
        return "";
    }

    /**
     * URL of the profile picture, or null when the customer has none.
     */
    public String getFullImageUrl() {
        // Only a null uuid returns null here; with a uuid, the URL comes from
        // IconsResolver.resolveFriendImage even when mainImageName is null or empty.
        if (uuid == null) return null;
        return IconsResolver.resolveFriendImage(uuid, mainImageName);
    }
}
