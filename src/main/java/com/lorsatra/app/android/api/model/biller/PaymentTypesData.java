/*
 * Holder for a payment option's two int display values and a favorite flag; the two-argument
 * constructor turns the flag on, while the three-argument one takes it from the caller.
 */
package com.lorsatra.app.android.api.model.biller;

public final class PaymentTypesData {
    private boolean showInFavorite;
    public int selectedImg;
    
    public int displayTxt;

    
    public PaymentTypesData(int selectedImg, int displayTxt, boolean showInFavorite) {
        this.selectedImg = selectedImg;
        this.displayTxt = displayTxt;
        this.showInFavorite = showInFavorite;
    }

    public boolean isShowInFavorite() {
        return this.showInFavorite;
    }

    public void setShowInFavorite(boolean showInFavorite) {
        this.showInFavorite = showInFavorite;
    }

    /**
     * Sets showInFavorite to true, unlike a bare boolean field, which would start false.
     */
    public PaymentTypesData(int selectedImg, int displayTxt) {
        this.showInFavorite = true;
        this.selectedImg = selectedImg;
        this.displayTxt = displayTxt;
    }
}
