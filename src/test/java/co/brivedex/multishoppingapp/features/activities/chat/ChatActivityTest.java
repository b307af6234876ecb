/*
 * Exercises the support chat against the stub server: a fresh user's single conversation is looked
 * up through the API, and the chat is opened with its id the way the conversation list does. Tests
 * then type into the chat box and send, or push a new message from the server side and announce it
 * with a local broadcast. Each result is checked both in the list on screen and in the server's
 * stored messages for that conversation.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import android.view.View;

import org.junit.Test;

import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** A chat opened from the conversation list: its messages listed, a sent message kept by the server. */
public class ChatActivityTest extends ShopTestBase {

    /**
     * Set by open() and reused by messages(), so open() must run before any message lookup.
     */
    private int conversation;

    /** A new user's support conversation, opened as the conversation list's row does. */
    private ChatActivity open() {
        signIn("09121233001");
        // A new user has exactly one conversation, the support one, so the first entry is taken.
        conversation = api().getConversation().blockingFirst().getResults().getConversations().get(0).getId();
        ChatActivity screen = launch(ChatActivity.class, startedBy(host ->
                ActivityNavigator.navigateTo(host, ChatActivity.class, false, 0, conversation, false)));
        // A new support conversation starts with a single welcome message, so a count of one means
        // the chat has loaded.
        waitFor("the first message listed", () -> screen.rvChat.getAdapter().getItemCount() == 1);
        return screen;
    }

    private static String shown(ChatActivity screen, int position) {
        return ((android.widget.TextView) row(screen.rvChat, position).findViewById(R.id.txtMessage)).getText().toString();
    }

    private List<ChatMessage> messages() {
        return api().getChatList(new SupportStatus(conversation)).blockingFirst().getResults().getMessages();
    }

    @Test
    public void sentMessagesAreKeptAndListedInOrder() {
        ChatActivity screen = open();
        assertEquals(View.GONE, screen.empty_view.getVisibility());
        assertEquals("Hello and welcome! Write to us here about anything in your orders.", shown(screen, 0));
        screen.edtChatbox.setText("Two kilos of apples, please");
        screen.imgSend.performClick();
        waitFor("the first sent message listed", () -> screen.rvChat.getAdapter().getItemCount() == 2);
        // The chat box is emptied once a message has been sent and listed.
        assertEquals("", screen.edtChatbox.getText().toString());
        screen.edtChatbox.setText("And some pears");
        screen.imgSend.performClick();

        waitFor("both sent messages listed", () -> screen.rvChat.getAdapter().getItemCount() == 3);
        // the list is laid out from the bottom: newest at position 0
        assertEquals("And some pears", shown(screen, 0));
        assertEquals("Two kilos of apples, please", shown(screen, 1));
        // The server keeps messages oldest first: the welcome at 0 and the two sent messages at 1
        // and 2, the reverse of the screen order.
        List<ChatMessage> kept = messages();
        assertEquals(3, kept.size());
        assertEquals("Two kilos of apples, please", kept.get(1).getMessage());
        assertEquals("And some pears", kept.get(2).getMessage());
    }

    @Test
    public void aBlankMessageIsNotSent() {
        ChatActivity screen = open();
        screen.edtChatbox.setText("   ");
        screen.imgSend.performClick();
        // Time is let pass so a send, if one were made, would have had its chance to reach the
        // server before the counts are checked.
        pass(500);
        assertEquals(1, messages().size());
        assertEquals(1, screen.rvChat.getAdapter().getItemCount());
    }

    @Test
    public void aChatPushReloadsTheMessages() {
        ChatActivity screen = open();
        // The message is added on the server side only; the screen learns of it solely through the
        // broadcast below.
        api().sendChatToWorker(new SupportMessageRequest(conversation, "And some pears")).blockingFirst();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(screen)
                .sendBroadcast(new android.content.Intent("ChatBroadcast").putExtra("messageId", "2"));
        waitFor("the new message listed", () -> screen.rvChat.getAdapter().getItemCount() == 2);
    }
}
