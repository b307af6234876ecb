/*
 * Packs a Conversation and its last ChatMessage into an Android Parcel and restores it. write
 * emits an int identity and, the first time an instance is seen, the last-message block, avatar,
 * id and title; read consumes them in that same order. The message, and the User inside it, go
 * through ChatMessage$$Parcelable with the shared IdentityCollection, so object sharing holds
 * across one pass. writeToParcel and CREATOR begin each top-level pass with an empty collection.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Conversation$$Parcelable
        implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Conversation> {

    private co.brivedex.multishoppingapp.Models.BaseModel.Conversation conversation;

    public Conversation$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Conversation conversation) {
        this.conversation = conversation;
    }

    public static co.brivedex.multishoppingapp.Models.BaseModel.Conversation read(android.os.Parcel parcel,
                                                                                   org.parceler.IdentityCollection identityMap) {
        // A known identity is a back-reference, and the earlier conversation is returned at once.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved means the conversation is still being built in this same read, a loop that
            // aborts deserialization.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.brivedex.multishoppingapp.Models.BaseModel.Conversation) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        co.brivedex.multishoppingapp.Models.BaseModel.Conversation conversation =
                new co.brivedex.multishoppingapp.Models.BaseModel.Conversation();
        // Registered before the nested message is read, since that read shares this identityMap.
        identityMap.put(reservation, conversation);
        // The message block comes first in the stream, ahead of avatar, so write must keep it
        // first as well.
        conversation.setLast_message(ChatMessage$$Parcelable.read(parcel, identityMap));
        conversation.setAvatar(parcel.readString());
        conversation.setId(parcel.readInt());
        conversation.setTitle(parcel.readString());
        identityMap.put(identity, conversation);
        return conversation;
    }

    public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Conversation conversation,
                             android.os.Parcel parcel,
                             int flags,
                             org.parceler.IdentityCollection identityMap) {
        // -1 marks a conversation not yet written in this pass; otherwise only its id goes out.
        int id = identityMap.getKey(conversation);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(conversation);
            parcel.writeInt(id);
            ChatMessage$$Parcelable.write(conversation.getLast_message(), parcel, flags, identityMap);
            parcel.writeString(conversation.getAvatar());
            parcel.writeInt(conversation.getId());
            parcel.writeString(conversation.getTitle());
        }
    }


    @Override
    public co.brivedex.multishoppingapp.Models.BaseModel.Conversation getParcel() {
        return conversation;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void
    writeToParcel(android.os.Parcel parcel,
                  int flags) {
        // Uses an empty collection so this call's identities are independent of any other write.
        write(conversation, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static final Parcelable.Creator<Conversation$$Parcelable> CREATOR
            = new Parcelable.Creator<Conversation$$Parcelable>() {
        @Override
        public Conversation$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Conversation$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Conversation$$Parcelable[] newArray(int size) {
            return new Conversation$$Parcelable[size];
        }
    };

}
