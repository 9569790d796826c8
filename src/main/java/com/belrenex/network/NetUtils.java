/*
 * Static helpers for screens and network code: unit conversion, version and time formatting, list
 * height measurement, toasts, cart error text, link parameter mapping, a multipart image upload
 * and a Wi-Fi check. The version lookup and the toasts use the application instance from
 * MyApplication, not a caller's context. The upload writes one file part through HttpURLConnection
 * on the calling thread, blocking until the reply is read. It reports back through
 * UploadImageListener, so it must not run on the Android main thread.
 */
package com.belrenex.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.belrenex.common.MyApplication;
import com.github.johnpersano.supertoasts.SuperToast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class NetUtils {
    /**
     * 该方法用来将dp转换为px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncation rounds to the nearest pixel: at density 2.0, 10.3dp gives
        // 20.6 + 0.5 = 21.1, which becomes 21.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 该方法用来将sp转换为px
     */
    public static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so the result follows it; rounding
        // works as in dpToPx.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;

        return (int) (scale * sp + 0.5f);
    }

    //获取应用版本
    public static String getAppVersionName() {
        String versionName = "";
        try {
            // The package name is fixed; if no such package is installed, the empty default is
            // returned.
            PackageInfo pi = MyApplication.getInstance().getPackageManager().getPackageInfo("com.belrenex", 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

    // 时间格式化
    public static String formatTimestamp(String format, long timestamp) {
        SimpleDateFormat df = new SimpleDateFormat(format);


        // The input is in seconds and is scaled to milliseconds, so 1500000000 becomes
        // 1500000000000. A new formatter is built on every call and uses the default locale and
        // time zone.
        return df.format(new Timestamp(timestamp * 1000L));
    }

    public static void setListViewHeightByChildren(ListView listView) {

        // The adapter must be a BaseAdapter, or the cast throws ClassCastException. Each row is
        // built without a recycled view and measured with unspecified specs to get its natural
        // height.
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        if (adapter != null) {

            int totalHeight = 0;

            if (adapter.getCount() > 0) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    View listItem = adapter.getView(i, null, listView);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }

            ViewGroup.LayoutParams par = listView.getLayoutParams();
            int dh = listView.getDividerHeight();
            // Dividers sit only between rows: 3 rows of 50px with a 2px divider give 150 + 2*2 =
            // 154, before the top and bottom padding are added.
            par.height = totalHeight + dh * (adapter.getCount() - 1);
            par.height += listView.getPaddingTop() + listView.getPaddingBottom();

            listView.setLayoutParams(par);
        }
    }

    public static void showToast(String content) {
        SuperToast superToast = new SuperToast(MyApplication.getInstance());
        superToast.a(SuperToast.Animations.SCALE);
        superToast.b(1500);
        superToast.a(14);
        superToast.a(content);
        superToast.a();
    }

    public static void showToastWithBackground(String content) {
        SuperToast superToast = new SuperToast(MyApplication.getInstance());
        superToast.a(SuperToast.Animations.SCALE);
        superToast.b(1500);
        superToast.a(14);
        superToast.c(SuperToast.Background.g);
        superToast.a(content);
        superToast.a();
    }

    public static String getCartErrorMessage(String code) {
        // This text is kept only when code is null or not an integer. Every parsed number reaches
        // a case or the default.
        String message = "未知异常";
        try {
            // Only -2, -4, -5, -6, 38, 39, 40 and 44 have their own messages. Any other number,
            // such as 0 or 41, gets the generic cannot-add-to-cart text.
            switch (Integer.parseInt(code)) {
                case -2:
                    message = "商品已下架";
                    break;
                case -4:
                    message = "赠品不能购买";
                    break;
                case -5:
                    message = "购物车已经购买了一元专区的商品";
                    break;
                case -6:
                    message = "一元专区的产品每单只能购买一件";
                    break;
                case 38:
                    message = "该商品只能购买一个";
                    break;
                case 39:
                    message = "此为新客首单专享福利";
                    break;
                case 40:
                    message = "未绑定手机号码";
                    break;
                case 44:
                    message = "半价商品每张订单限购3件";
                    break;
                default:
                    message = "抱歉，宝贝添加不进购物车了";
                    break;

            }
        } catch (Exception e) {
        }
        return message;
    }

    /*
     * 动态类型转为参数名
     */
    public static String toParamKey(String type) {
        // Maps a link type to the query parameter that carries its target. Unknown types give an
        // empty string, and a null type throws NullPointerException.
        if (type.equals("href")) {
            return "href";
        }
        if (type.equals("item")) {
            return "sku";
        }
        if (type.equals("category")) {
            return "categoryid";
        }
        if (type.equals("search")) {
            return "keyword";
        }
        return "";
    }

    public static void uploadImage(String imagePath, final String urlStr, final String paramName, UploadImageListener uploadImageListener) {

        // Only these three arguments are checked up front. A malformed urlStr shows up as an
        // IOException through onException.
        if (imagePath == null) {
            throw new NullPointerException("imagePath is null!");
        }

        if (paramName == null) {
            throw new NullPointerException("paramName is null!");
        }

        if (uploadImageListener == null) {
            throw new NullPointerException("uploadImageListener is null!");
        }

        FileInputStream fileInputStream = null;
        DataOutputStream outputStream = null;
        BufferedReader br = null;

        try {
            File file = new File(imagePath);
            // The file is opened before any connection, so a missing file ends the upload through
            // onException with FileNotFoundException.
            fileInputStream = new FileInputStream(file);
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();

            //input & output
            connection.setDoInput(true);
            connection.setDoOutput(true);

            //cache
            connection.setUseCaches(false);

            //method
            connection.setRequestMethod("POST");
            //request properties
            connection.setRequestProperty("Connection", "Keep-Alive");
            // The boundary must match the delimiters written below. The body is a single part:
            // --boundary, headers, a blank line, the file bytes, then --boundary--.
            String BOUNDARY = "*****";
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            outputStream = new DataOutputStream(connection.getOutputStream());

            outputStream.writeBytes("--" + BOUNDARY + "\r\n");
            // The full local path is sent as the filename, and no per-part Content-Type header is
            // written.
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + paramName + "\";filename=\"" + imagePath + "\"" + "\r\n");
            outputStream.writeBytes("\r\n");

            // Copies in chunks of at most 1 MB, each sized from available(). The loop stops once a
            // read returns -1 or 0.
            int bufferSize = Math.min(fileInputStream.available(), 1024 * 1024);

            byte[] buffer = new byte[bufferSize];

            int size = fileInputStream.read(buffer, 0, bufferSize);

            while (size > 0){
                outputStream.write(buffer, 0, size);
                bufferSize = Math.min(fileInputStream.available(), 1024 * 1024);
                size = fileInputStream.read(buffer, 0, bufferSize);
            }

            outputStream.writeBytes("\r\n");
            outputStream.writeBytes("--" + BOUNDARY + "--" + "\r\n");

            // Reading the status completes the request. getInputStream throws for 4xx and 5xx
            // statuses, so those replies reach onException rather than onResult.
            int responseCode = connection.getResponseCode();

            //response text
            StringBuilder stringBuilder = new StringBuilder();
            br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while((line = br.readLine()) != null){
                // Lines are joined with their line breaks removed.
                stringBuilder.append(line);
            }
            uploadImageListener.onResult(responseCode,stringBuilder.toString());
        } catch (IOException e){
            uploadImageListener.onException(e);
            e.printStackTrace();
        } finally {
            // Closes whatever was opened, whether or not the upload succeeded; by then the
            // listener has been called, and a failure here is only logged.
            try {
                if (br != null) {
                    br.close();
                }
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True only when an active network exists and its type is Wi-Fi; with no active network
        // the result is false.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
