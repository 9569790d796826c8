/*
 * Handles a choice from the street picker by copying the picked id and text into the activity's
 * street fields and showing the text. This is the last level, so nothing further is loaded.
 */
package com.belrenex.module.user.account;

import com.belrenex.widget.OnPickListener;

import java.util.HashMap;

class AddressStreetPickCallbackAlt implements OnPickListener {
    final AddressEditLogic logic;

    AddressStreetPickCallbackAlt(AddressEditLogic ref) {
        logic = ref;
    }

    @Override
    public void onPick(HashMap resultMap) {
        // The map must hold both "id" and "text", because a missing key makes toString throw
        // NullPointerException.
        logic.activity.streetCode = resultMap.get("id").toString();
        logic.activity.street = resultMap.get("text").toString();
        logic.activity.streetInput.setText(logic.activity.street);
    }
}
