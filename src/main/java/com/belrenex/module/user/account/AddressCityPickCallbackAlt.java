/*
 * Handles a choice from the city picker. It copies the picked id and text into the activity's city
 * fields, shows the text in the city input, and loads regions for level 2.
 */
package com.belrenex.module.user.account;

import com.belrenex.widget.OnPickListener;

import java.util.HashMap;

class AddressCityPickCallbackAlt implements OnPickListener {
    final AddressEditLogic logic;

    AddressCityPickCallbackAlt(AddressEditLogic ref) {
        logic = ref;
    }

    @Override
    public void onPick(HashMap resultMap) {
        // The map must hold both "id" and "text", because a missing key makes toString throw
        // NullPointerException.
        logic.activity.cityCode = resultMap.get("id").toString();
        logic.activity.city = resultMap.get("text").toString();
        logic.activity.cityInput.setText(logic.activity.city);
        logic.loadRegionsWithProgress(logic.activity.cityCode, 2);
    }
}
