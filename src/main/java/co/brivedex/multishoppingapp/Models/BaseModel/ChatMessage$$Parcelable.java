/*
 * Serializes a ChatMessage, including its sender User, into an Android Parcel and back.
 * Conversation$$Parcelable calls these static methods for a conversation's last message and passes
 * its own IdentityCollection; writeToParcel and CREATOR start an empty one when a message is
 * parcelled alone. Each instance is an int identity plus, on first appearance only, its fields in
 * the order message_file, sender_user, created_at, id, is_seen, message, the_side.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatMessage$$Parcelable
        implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage> {

    private co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage chatMessage;

    public ChatMessage$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public static co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage read(android.os.Parcel parcel,
                                                                                  org.parceler.IdentityCollection identityMap) {
        // A known identity returns the earlier instance and reads nothing more.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity is an instance still being built in this read, so the cycle is
            // reported rather than returning a partial object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage chatMessage =
                new co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage();
        // The message is registered before the nested User read, which uses the same identityMap.
        identityMap.put(reservation, chatMessage);
        chatMessage.setMessage_file(parcel.readString());
        // The sender's block, or its back-reference, sits between the two strings, so write must
        // emit it at exactly this position.
        chatMessage.setSender_user(User$$Parcelable.read(parcel, identityMap));
        chatMessage.setCreated_at(parcel.readString());
        chatMessage.setId(parcel.readInt());
        chatMessage.setIs_seen(parcel.readInt());
        chatMessage.setMessage(parcel.readString());
        chatMessage.setThe_side(parcel.readString());
        identityMap.put(identity, chatMessage);
        return chatMessage;
    }

    public static void write(co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage chatMessage,
                             android.os.Parcel parcel,
                             int flags,
                             org.parceler.IdentityCollection identityMap) {
        // -1 means this message has not been written in this pass; a repeat writes only its id.
        int id = identityMap.getKey(chatMessage);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(chatMessage);
            parcel.writeInt(id);
            parcel.writeString(chatMessage.getMessage_file());
            // A sender already written earlier in the same pass is emitted as its id alone.
            User$$Parcelable.write(chatMessage.getSender_user(), parcel, flags, identityMap);
            parcel.writeString(chatMessage.getCreated_at());
            parcel.writeInt(chatMessage.getId());
            parcel.writeInt(chatMessage.getIs_seen());
            parcel.writeString(chatMessage.getMessage());
            parcel.writeString(chatMessage.getThe_side());
        }
    }

    @Override
    public co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage getParcel() {
        return chatMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel,
                              int flags) {
        // Starts an empty identity collection, so back-references never reach beyond this write.
        write(chatMessage, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static final Parcelable.Creator<ChatMessage$$Parcelable> CREATOR = new Parcelable.Creator<ChatMessage$$Parcelable>() {
        @Override
        public ChatMessage$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ChatMessage$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public ChatMessage$$Parcelable[] newArray(int size) {
            return new ChatMessage$$Parcelable[size];
        }
    };
}
