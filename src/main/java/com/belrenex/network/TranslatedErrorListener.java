package com.belrenex.network;

import com.b.a.ac;
import com.b.a.w;

class TranslatedErrorListener implements w {

    final NetworkManager owner;
    final ResultCallback callback;

    TranslatedErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void a(ac volleyerror) {

        callback.onError(0, owner.errorOrDefault(volleyerror.getMessage()));
    }
}
