/*
 * Subclass of SalesReturnLogic, built through create, that binds activity to the Context and moves
 * five overridden operations onto other threads. uploadPic, submitReturn, initPicPaths and
 * loadPicThumb each run their base implementation as a BackgroundExecutor task. fetchReturnDetail
 * instead posts its base implementation to the main thread through a Handler. Each override
 * returns at once, so a caller cannot assume the work has finished when the call returns.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrenex.module.product.controller.SalesReturnActivity;

import org.androidannotations.api.BackgroundExecutor;

public final class SalesReturnLogicService extends SalesReturnLogic {
  private Context context;
  /**
   * Bound to the main Looper, so posted work runs on the UI thread whichever thread calls
   * fetchReturnDetail.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  private SalesReturnLogicService(Context context) {
    this.context = context;
    // Runs in the constructor so activity is set before any override can run; a Context that is
    // not a SalesReturnActivity leaves it unset and only logs a warning.
    needsUpload();
  }

  public static SalesReturnLogicService create(Context context) {
    return new SalesReturnLogicService(context);
  }

  private void needsUpload() {
    if ((context instanceof SalesReturnActivity)) {
      this.activity = ((SalesReturnActivity)context);
    } else {
      Log.w("SalesReturnLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext SalesReturnActivity won't be populated");
    }
  }

  // Runs the base implementation on a background thread
  @Override
  public void uploadPic(final int position) {
    // position is final so the anonymous task can capture it; the base upload runs later on the
    // executor's thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
        @Override
        public void execute() {
          try {
            SalesReturnLogicService.super.uploadPic(position);
            return;
          } catch (Throwable throwable) {
            // A failure in the base call is passed, with the worker thread, to the default
            // uncaught-exception handler.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
          }
        }
      });
  }

  @Override
  public void submitReturn() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
        @Override
        public void execute() {
          try {
            SalesReturnLogicService.super.submitReturn();
            return;
          } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
          }
        }
      });
  }

  // Runs the base implementation on the main thread
  @Override
  public void fetchReturnDetail() {
    this.handler.post(new Runnable() {
        @Override
        public void run() {
          SalesReturnLogicService.super.fetchReturnDetail();
        }
      });
  }

  @Override
  public void initPicPaths() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
        @Override
        public void execute() {
          try {
            SalesReturnLogicService.super.initPicPaths();
            return;
          } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
          }
        }
      });
  }

  @Override
  public void loadPicThumb() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
        @Override
        public void execute() {
          try {
            SalesReturnLogicService.super.loadPicThumb();
            return;
          } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
          }
        }
      });
  }
}
