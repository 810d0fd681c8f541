// Stand-in for RongCloud IMLib (io.rong.message.FileMessage): a file, by name.
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISPERSISTED)
public class FileMessage extends MessageContent {
    private String name;

    protected FileMessage() {
    }

    public FileMessage(byte[] data) {
        super(data);
        try {
            name = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("name", null);
        } catch (JSONException ignored) {
        }
    }

    public FileMessage(Parcel in) {
        name = ParcelUtils.readFromParcel(in);
    }

    /**
     * This takes only a name; the SDK's FileMessage.obtain takes a local file Uri, and its message
     * also carries the size, type and remote URL of the file.
     */
    public static FileMessage obtain(String name) {
        FileMessage m = new FileMessage();
        m.name = name;
        return m;
    }

    public String getName() {
        return name;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, name);
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel source) {
            return new FileMessage(source);
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
