/*
 * Stand-in for the push SDK's extension description (com.igexin.push.core.bean.ExtInfo): the file an
 * extension is kept in under SdkState.extDirPath.
 */
package com.igexin.push.core.bean;

public class ExtInfo {

    private final String fileName;

    public ExtInfo(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
