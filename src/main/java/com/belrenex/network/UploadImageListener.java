/*
 * Receives an upload's HTTP status and body, or the exception that ended it.
 */
package com.belrenex.network;

public interface UploadImageListener {
    void onResult(int responseCode,String responseText);
    void onException(Exception e);
}
