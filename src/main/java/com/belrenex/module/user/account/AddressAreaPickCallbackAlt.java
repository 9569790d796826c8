/*
 * Handles a choice from the area picker. It stores the picked id and text as the area code and
 * name, shows the name in the area input, and requests regions for level 3 with that code.
 */
package com.belrenex.module.user.account;

import com.belrenex.widget.OnPickListener;

import java.util.HashMap;

class AddressAreaPickCallbackAlt implements OnPickListener {
    final AddressEditLogic logic;

    AddressAreaPickCallbackAlt(AddressEditLogic ref) {
        logic = ref;
    }

    @Override
    public void onPick(HashMap resultMap) {
        // The map must hold both "id" and "text", because a missing key makes toString throw
        // NullPointerException.
        logic.activity.areaCode = resultMap.get("id").toString();
        logic.activity.area = resultMap.get("text").toString();
        logic.activity.areaInput.setText(logic.activity.area);
        logic.loadRegionsWithProgress(logic.activity.areaCode, 3);
    }
}
