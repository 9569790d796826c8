package com.belrenex.network;

import com.b.a.ac;
import com.b.a.w;

class FallbackErrorListener implements w {

    final NetworkManager owner;
    final ResultCallback callback;

    FallbackErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void a(ac ace) {
        callback.onError(0, owner.errorOrDefault(ace.getMessage()));
    }

}
