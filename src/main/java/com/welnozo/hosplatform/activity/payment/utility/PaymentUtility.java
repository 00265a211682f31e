package com.welnozo.hosplatform.activity.payment.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.welnozo.hosplatform.Bitmap2Gallery;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Helpers shared by the payment screens: amount formatting, fetching a receipt image and saving an
 * image to the gallery.
 */
public class PaymentUtility {

    private Context context;

    public PaymentUtility(Context context) {
        this.context = context;
    }

    /**
     * Formats an amount with thousands separators and two decimals, e.g. 1500.5 gives "1,500.50".
     */
    public String setDecimalFormat(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(amount);
    }

    /**
     * Downloads the image at the given URL and decodes it. Returns null when the URL is empty, the
     * request fails or the data is not an image. It blocks, so callers run it off the main thread.
     */
    public Bitmap getBitmapFromURL(String src) {
        if (src == null || src.trim().isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src.trim());
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Saves the picture shown by the image view into the gallery album named folderName. Returns
     * false when the view shows no bitmap or the gallery refuses the image.
     */
    public boolean saveFileToPhone(ImageView imageView, String folderName) {
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return Bitmap2Gallery.save(context, bitmap, folderName) != null;
    }
}
