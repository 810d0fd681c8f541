// Stand-in for RongCloud IMLib (io.rong.message.RichContentMessage): a link card, by title.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISPERSISTED)
public class RichContentMessage extends MessageContent {
    /**
     * Only the title is kept; RongCloud's RichContentMessage also carries content text, an image
     * URL and a link URL, which this stub drops when decoding, encoding and parcelling.
     */
    private String title;

    protected RichContentMessage() {
    }

    public RichContentMessage(byte[] data) {
        super(data);
        try {
            title = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("title", null);
        } catch (JSONException ignored) {
        }
    }

    public RichContentMessage(Parcel in) {
        title = ParcelUtils.readFromParcel(in);
    }

    public static RichContentMessage obtain(String title) {
        RichContentMessage m = new RichContentMessage();
        m.title = title;
        return m;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
    }

    public static final Creator<RichContentMessage> CREATOR = new Creator<RichContentMessage>() {
        @Override
        public RichContentMessage createFromParcel(Parcel source) {
            return new RichContentMessage(source);
        }

        @Override
        public RichContentMessage[] newArray(int size) {
            return new RichContentMessage[size];
        }
    };
}
