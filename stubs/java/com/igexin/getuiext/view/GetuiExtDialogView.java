/*
 * Stand-in for the push SDK's update dialog view (com.igexin.getuiext.view.GetuiExtDialogView): shows
 * an update's name, version, size and description with a download and a close button, then the state
 * of its download task, which refreshDownloadSatus updates while the view is shown.
 */
package com.igexin.getuiext.view;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.igexin.getuiext.data.UpdateInfo;

public class GetuiExtDialogView extends LinearLayout {

    private static GetuiExtDialogView shown;

    public final Button downloadButton;

    public final Button closeButton;

    private final TextView statusText;

    public GetuiExtDialogView(Context context, UpdateInfo info, boolean isWifi) {
        super(context);
        setOrientation(VERTICAL);
        TextView titleText = new TextView(context);
        titleText.setText(info.getName() + " " + info.getVersionName());
        addView(titleText);
        TextView messageText = new TextView(context);
        long size = "diff".equals(info.getUpdateType()) ? info.getDiffSize() : info.getFullSize();
        messageText.setText(info.getDescription() + "\n" + Formatter.formatFileSize(context, size)
                + (isWifi ? "" : "\n当前不是WiFi网络"));
        addView(messageText);
        statusText = new TextView(context);
        addView(statusText);
        downloadButton = new Button(context);
        downloadButton.setText("下载");
        addView(downloadButton);
        closeButton = new Button(context);
        closeButton.setText("关闭");
        addView(closeButton);
    }

    /** Shows the state of download task id ("run" or "pause") in the shown dialog. */
    public static void refreshDownloadSatus(int id, String action) {
        if (shown != null) {
            shown.statusText.setText(("run".equals(action) ? "正在下载" : "下载已暂停") + " (" + id + ")");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shown = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shown == this)
            shown = null;
    }
}
