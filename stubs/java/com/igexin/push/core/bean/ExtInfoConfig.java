/*
 * Stand-in for the push SDK's extension configuration (held in ConfigValues.extInfoConfig): the
 * extensions by key. Only the push server would add any; none arrive here.
 */
package com.igexin.push.core.bean;

import java.util.HashMap;
import java.util.Map;

public class ExtInfoConfig {

    private final Map<String, ExtInfo> extInfoMap = new HashMap<String, ExtInfo>();

    public Map<String, ExtInfo> getExtInfoMap() {
        return extInfoMap;
    }
}
