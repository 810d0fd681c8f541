// Stand-in for RongCloud IMLib (io.rong.message.InformationNotificationMessage): a grey notice line in a conversation.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    /**
     * Only the message text is kept; RongCloud's class also carries an extra string and the
     * sender's user info, which this stub neither decodes, encodes nor parcels.
     */
    private String message;

    protected InformationNotificationMessage() {
    }

    public InformationNotificationMessage(byte[] data) {
        super(data);
        try {
            message = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("message", null);
        } catch (JSONException ignored) {
        }
    }

    public InformationNotificationMessage(Parcel in) {
        message = ParcelUtils.readFromParcel(in);
    }

    public static InformationNotificationMessage obtain(String message) {
        InformationNotificationMessage m = new InformationNotificationMessage();
        m.message = message;
        return m;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, message);
    }

    public static final Creator<InformationNotificationMessage> CREATOR = new Creator<InformationNotificationMessage>() {
        @Override
        public InformationNotificationMessage createFromParcel(Parcel source) {
            return new InformationNotificationMessage(source);
        }

        @Override
        public InformationNotificationMessage[] newArray(int size) {
            return new InformationNotificationMessage[size];
        }
    };
}
