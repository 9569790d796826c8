/*
 * Parses one page of product comments into the owning AssessDataLoader and hands them to its
 * activity. onSuccess replaces the loader's comments with one map per comment, flattening option
 * attributes and image lists into single strings. It then passes totalPages and that list to
 * onCommentsLoaded. Errors are left to the base ResultCallback.
 */
package com.belrenex.module.product.logic;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.belrenex.network.ResultCallback;

class CommentListCallback extends ResultCallback {
    final AssessDataLoader owner;

   CommentListCallback(AssessDataLoader assessDataLoader)
    {
        super();
        owner = assessDataLoader;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        super.onError(errorType, msg);
    }

    @Override
    public void onSuccess(JSONObject json) throws JSONException
    {
        // Clearing first means the list holds only the latest reply, not an accumulation of pages.
        owner.comments.clear();
        JSONObject wraper = json.getJSONObject("result");
        // pageIndex receives the server's totalPages value, and that value is what
        // onCommentsLoaded gets as its first argument.
        owner.pageIndex = wraper.getInt("totalPages");
        JSONArray commentList = wraper.getJSONArray("result");
        int i = 0;
        do
        {
            if (i >= commentList.length())
            {
                break;
            }
            JSONObject comment = commentList.getJSONObject(i);
            HashMap mp = new HashMap();
            mp.put("comment_id", comment.getString("comment_id"));
            mp.put("total_grade", comment.getString("total_grade"));
            mp.put("comment", comment.getString("comment"));
            String reply;
            // A missing reply key becomes an empty string. Every other key read here is required,
            // and a missing one throws JSONException out of onSuccess.
            if (comment.has("reply"))
            {
                reply = comment.getString("reply");
            } else
            {
                reply = "";
            }
            mp.put("reply", reply);
            mp.put("username", comment.getString("username"));
            mp.put("addtime", comment.getString("addtime"));
            JSONArray product_option = comment.getJSONArray("product_option");
            StringBuilder product_option_text = new StringBuilder();
            for (int j = 0; j < product_option.length(); j++)
            {
                // Pairs are written as name：value with nothing between consecutive pairs, so
                // Color：Red followed by Size：L gives Color：RedSize：L.
                product_option_text.append(product_option.getJSONObject(j).getString("attribute_name")).append("：").append(product_option.getJSONObject(j).getString("value"));
            }

            mp.put("attrs", product_option_text.toString());
            JSONArray images = comment.getJSONArray("images");
            StringBuilder imagesText = new StringBuilder();
            for (int j = 0; j < images.length(); j++)
            {
                imagesText.append(images.getString(j)).append("@@##@@");
            }

            // Images are joined with @@##@@ and the trailing separator is cut off, so images a and
            // b give a@@##@@b. No images gives an empty string.
            if (images.length() > 0)
            {
                mp.put("image", imagesText.substring(0, imagesText.length() - (String.valueOf("@@##@@")).length()));
            } else
            {
                mp.put("image", "");
            }
            mp.put("favorite", comment.getString("favorite"));
            owner.comments.add(mp);
            i++;
        } while (true);
        owner.activity.onCommentsLoaded(owner.pageIndex, owner.comments);
    }
}
