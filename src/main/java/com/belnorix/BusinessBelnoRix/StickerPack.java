/*
 * Models one pack and builds it two ways. readAll builds it from a JSON object of contents.json;
 * CREATOR rebuilds it from a Parcel, which lets screens pass a pack in an Intent. The JSON
 * constructor fills the string fields and turns each sticker into a PackInfo. writeToParcel and
 * the Parcel constructor mirror each other field by field.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * One sticker pack of the app's data in assets/contents.json; its images lie in the assets folder
 * named after its identifier. The parcel order is identifier, name, publisherWebsite,
 * publisherEmail, privacyPolicyWebsite, trayImageFile, assetPath, items. The constructor and
 * writeToParcel must keep this same order.
 */
public class StickerPack implements Parcelable {
    /**
     * Android requires a public static CREATOR field on every Parcelable so that it can rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<StickerPack> CREATOR = new StickerDataCreator();
    String identifier;
    String name;
    String publisherWebsite;
    String publisherEmail;
    String privacyPolicyWebsite;
    String trayImageFile;
    String assetPath;
    private final List<PackInfo> items = new ArrayList<>();

    /**
     * getString and getJSONArray throw JSONException for any missing key. Every pack therefore
     * needs all six strings and a stickers array; readAll turns that failure into
     * IllegalStateException.
     */
    StickerPack(JSONObject pack) throws JSONException {
        this.identifier = pack.getString("identifier");
        this.name = pack.getString("name");
        this.publisherWebsite = pack.getString("publisher_website");
        this.publisherEmail = pack.getString("publisher_email");
        this.privacyPolicyWebsite = pack.getString("privacy_policy_website");
        this.trayImageFile = pack.getString("tray_image_file");
        // assetPath is never read from the JSON. It always equals identifier, so pack "1" keeps
        // its images under assets/1/.
        this.assetPath = this.identifier;
        JSONArray stickers = pack.getJSONArray("stickers");
        for (int i = 0; i < stickers.length(); i++) {
            JSONObject sticker = stickers.getJSONObject(i);
            JSONArray emojis = sticker.getJSONArray("emojis");
            List<String> emojiList = new ArrayList<>();
            // Emojis keep the order of the JSON array.
            for (int j = 0; j < emojis.length(); j++) {
                emojiList.add(emojis.getString(j));
            }
            this.items.add(new PackInfo(sticker.getString("image_file"), emojiList));
        }
    }

    /**
     * Field initializers run before this body, so items is already an empty list when
     * readTypedList fills it.
     */
    protected StickerPack(Parcel parcel) {
        this.identifier = parcel.readString();
        this.name = parcel.readString();
        this.publisherWebsite = parcel.readString();
        this.publisherEmail = parcel.readString();
        this.privacyPolicyWebsite = parcel.readString();
        this.trayImageFile = parcel.readString();
        this.assetPath = parcel.readString();
        parcel.readTypedList(this.items, PackInfo.CREATOR);
    }

    /**
     * Reads every pack of the app's data. The file ships with the app, so a failure to read it is
     * a broken build and ends the app.
     */
    static List<StickerPack> readAll(Context context) {
        try (InputStream input = context.getAssets().open("contents.json")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file makes next() throw NoSuchElementException, which is
            // neither IOException nor JSONException.
            JSONArray packs = new JSONObject(new Scanner(input, "UTF-8").useDelimiter("\\A").next()).getJSONArray("sticker_packs");
            List<StickerPack> stickerPacks = new ArrayList<>();
            // Packs keep the file's order, so index 0 is the first entry of sticker_packs, the one
            // the main screen opens.
            for (int i = 0; i < packs.length(); i++) {
                stickerPacks.add(new StickerPack(packs.getJSONObject(i)));
            }
            return stickerPacks;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("assets/contents.json cannot be read", e);
        }
    }

    /**
     * The pack's stickers: each PackInfo's name is the sticker's image file and its items are the
     * sticker's emojis.
     */
    List<PackInfo> getItems() {
        return this.items;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.identifier);
        parcel.writeString(this.name);
        parcel.writeString(this.publisherWebsite);
        parcel.writeString(this.publisherEmail);
        parcel.writeString(this.privacyPolicyWebsite);
        parcel.writeString(this.trayImageFile);
        parcel.writeString(this.assetPath);
        // Written last to match readTypedList at the end of the Parcel constructor; each PackInfo
        // writes itself.
        parcel.writeTypedList(this.items);
    }
}
