/*
 * Binds AssessOneProductLogic to its activity and moves uploads, comment submission, folder setup
 * and preview decoding onto background tasks. getInstance builds a new instance on every call. The
 * activity field is set only when the context is an AssessOneProductActivity; otherwise it stays
 * null and a warning is logged. Because submitComment here returns at once, uploadImagesAndSubmit
 * can start it before the uploads without holding them up.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.AssessOneProductActivity;

import org.androidannotations.api.BackgroundExecutor;

public final class AssessOneProductLogicService extends AssessOneProductLogic{

    private Context context;

    private AssessOneProductLogicService(Context context) {
        this.context = context;
        bindActivity();
    }

    public static AssessOneProductLogicService getInstance(Context context) {
        return new AssessOneProductLogicService(context);
    }

    private void bindActivity() {
        if ((context instanceof AssessOneProductActivity)) {
            activity = ((AssessOneProductActivity) context);
        } else {
            Log.w("AssessOneProductLogicService_",
                    "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext AssessOneProductActivity won't be populated");
        }
    }

    /**
     * Each override runs the base method as a BackgroundExecutor task with zero delay. Any
     * Throwable is passed to the default uncaught-exception handler rather than escaping the task.
     */
    @Override
    public void uploadImage(final int current) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    AssessOneProductLogicService.super.uploadImage(current);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void submitComment() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    AssessOneProductLogicService.super.submitComment();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void createImageDirectory() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    AssessOneProductLogicService.super.createImageDirectory();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * The preview is decoded and handed to the activity inside the background task, so
     * setPhotoBitmap is called off the main thread.
     */
    @Override
    public void showImage() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    AssessOneProductLogicService.super.showImage();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
