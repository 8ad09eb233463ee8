/*
 * Static helpers: email validation that throws instead of returning false, single-entry ZIP
 * compression, and two ways to shrink image bytes. It also has an onDestroy that drops the
 * activity or context references held in the API classes' static instance fields and hides their
 * progress dialogs.
 */
package evlabex.com.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Patterns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import evlabex.com.api.SimfonieAccountActions;
import evlabex.com.api.SimfonieBillPayments;
import evlabex.com.api.SimfoniePaymentInstruments;
import evlabex.com.api.SimfoniePayrollTransfers;
import evlabex.com.api.SimfoniePhoneTopUp;
import evlabex.com.api.SimfonieRegister;
import evlabex.com.api.bank.SimfonieBaseTransfers;
import evlabex.com.api.qr.SimfonieQRCodePayment;
import evlabex.com.api.qr.SimfonieQRFromPOS;
import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers;
import evlabex.com.api.wallet.SimfonieTransferExternalWallet;
import evlabex.com.api.wallet.SimfonieTransferSubscriberWallet;
import evlabex.com.context.fragments.RegistrationFragment;
import evlabex.com.context.widgets.ProgressDialogClass;
import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.emumerations.error.ValidationError;
import evlabex.com.simfonie.network.utils.SimfonieException;

public class SimfonieUtilities {

    /**
     * Never returns false: an address that does not match throws SimfonieException with the
     * invalid_email_address message and ValidationError.invalidEmail, so callers only ever see
     * true.
     */
    public static boolean isEmailValid(Context context, CharSequence email) throws SimfonieException {

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            throw new SimfonieException(context.getString(R.string.invalid_email_address), ValidationError.invalidEmail);
        }

        return true;
    }

    /**
     * Wraps data as one entry named temp-zip at compression level 5 in an in-memory ZIP archive;
     * on IOException it returns an empty array instead of throwing.
     */
    public static byte[] zip(byte[] data) {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            ZipOutputStream zipOutputStream = new ZipOutputStream(byteStream);
            zipOutputStream.setLevel(5);
            ZipEntry entry = new ZipEntry("temp-zip");
            entry.setSize(data.length);
            zipOutputStream.putNextEntry(entry);
            zipOutputStream.write(data);
            zipOutputStream.closeEntry();
            // Closing the stream writes the archive's central directory, so toByteArray must come
            // after close or the bytes are not a complete archive.
            zipOutputStream.close();

            return byteStream.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return new byte[0];
    }

    /**
     * Scales the image down to maxWidth and keeps the aspect ratio; an image no wider than that
     * comes back as the same array, without re-encoding.
     */
    public static byte[] getScaledBitmapArray(byte[] data, int maxWidth) {
        // resize  bitmap
        Bitmap rImageBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Bitmap resizedBitmap = rImageBitmap;

        if (rImageBitmap.getWidth() > maxWidth) {
            // For example a 1600 by 1200 image with maxWidth 800 gives factor 0.5 and height 600;
            // the int cast truncates any fractional height.
            float factor = (float) maxWidth / rImageBitmap.getWidth();
            int heightSize = (int) (rImageBitmap.getHeight() * factor);
            resizedBitmap = Bitmap.createScaledBitmap(rImageBitmap, maxWidth, heightSize, false);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Re-encodes as JPEG at quality 100 whatever the input format was.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            byte[] resizedImage = output.toByteArray();
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return resizedImage;
        }

        return data;
    }

    /**
     * Decodes in two passes. The first reads only the dimensions into options.
     * calculateInSampleSize then picks a subsampling factor from those dimensions and the target
     * size, and the second pass decodes the pixels with that factor. Returns null for null data.
     */
    public static Bitmap decodeSampledBitmapFromBinary(byte[] data, int reqWidth, int reqHeight) {
        if (data == null) {
            return null;
        }

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Calculate inSampleSize
        options.inSampleSize = RegistrationFragment.calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * For each API class whose static instance exists, clears its activity reference, or mContext
     * for SimfoniePaymentInstruments, then hides its progress dialog; classes with no instance are
     * skipped.
     */
    public static void onDestroy() {

        if (SimfonieAccountActions.instance != null) {
            SimfonieAccountActions.instance.mActivity = null;
            hideDialog(SimfonieAccountActions.instance);
        }

        if (SimfonieBillPayments.instance != null) {
            SimfonieBillPayments.instance.mActivity = null;
            hideDialog(SimfonieBillPayments.instance);
        }

        if (SimfoniePaymentInstruments.instance != null) {
            SimfoniePaymentInstruments.instance.mContext = null;
            hideDialog(SimfoniePaymentInstruments.instance);
        }

        if (SimfoniePhoneTopUp.instance != null) {
            SimfoniePhoneTopUp.instance.mActivity = null;
            hideDialog(SimfoniePhoneTopUp.instance);
        }

        if (SimfonieQRCodePayment.instance != null) {
            SimfonieQRCodePayment.instance.mActivity = null;
            hideDialog(SimfonieQRCodePayment.instance);
        }

        if (SimfonieQRFromPOS.instance != null) {
            SimfonieQRFromPOS.instance.mActivity = null;
            hideDialog(SimfonieQRFromPOS.instance);
        }

        if (SimfonieRegister.instance != null) {
            SimfonieRegister.instance.mActivity = null;
            hideDialog(SimfonieRegister.instance);
        }


        if (SimfonieTransferExternalWallet.instance != null) {
            SimfonieTransferExternalWallet.instance.mActivity = null;
            hideDialog(SimfonieTransferExternalWallet.instance);
        }


        if (SimfonieTransferSubscriberWallet.instance != null) {
            SimfonieTransferSubscriberWallet.instance.mActivity = null;
            hideDialog(SimfonieTransferSubscriberWallet.instance);
        }

        if (SimfoniePayrollTransfers.instance != null) {
            SimfoniePayrollTransfers.instance.mActivity = null;
            hideDialog(SimfoniePayrollTransfers.instance);
        }

        if (SimfonieFinancialWalletTransfers.instance != null) {
            SimfonieFinancialWalletTransfers.instance.mActivity = null;
            hideDialog(SimfonieFinancialWalletTransfers.instance);
        }

        if (SimfonieBaseTransfers.instance != null) {
            SimfonieBaseTransfers.instance.mActivity = null;
            hideDialog(SimfonieBaseTransfers.instance);
        }
    }

    /**
     * Takes a ProgressDialogClass, so every instance passed in by onDestroy must be one.
     */
    private static void hideDialog(ProgressDialogClass dialogOwner) {
        dialogOwner.hideProgDialog();
    }
}
