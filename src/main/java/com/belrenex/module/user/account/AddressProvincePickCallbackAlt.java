/*
 * Handles a choice from the province picker. It copies the picked id and text into the activity's
 * province fields, shows the text in the province input, and requests regions for level 1.
 */
package com.belrenex.module.user.account;

import com.belrenex.widget.OnPickListener;

import java.util.HashMap;

class AddressProvincePickCallbackAlt implements OnPickListener {
    final AddressEditLogic logic;

    AddressProvincePickCallbackAlt(AddressEditLogic ref) {
        logic = ref;
    }

    @Override
    public void onPick(HashMap resultMap) {
        // The map must hold both "id" and "text", because a missing key makes toString throw
        // NullPointerException.
        logic.activity.provinceCode = resultMap.get("id").toString();
        logic.activity.province = resultMap.get("text").toString();
        logic.activity.provinceInput.setText(logic.activity.province);
        logic.loadRegionsWithProgress(logic.activity.provinceCode, 1);
    }
}
