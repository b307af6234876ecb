package co.brivedex.multishoppingapp.features.activities.chat;

import android.view.View;

import org.junit.Test;

import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;

import static org.junit.Assert.assertEquals;

/** A chat opened from the conversation list: its messages listed, a sent message kept by the server. */
public class ChatActivityTest extends ShopTestBase {

    private int conversation;

    /** A conversation with market 1, opened as the conversation list's row does. */
    private ChatActivity open() {
        signIn("09121233001");
        api().sendChatToWorker(new SupportMessageRequest("Do you deliver on Friday?", 1)).blockingFirst();
        conversation = api().getConversation().blockingFirst().getResults().getConversations().get(0).getId();
        ChatActivity screen = launch(ChatActivity.class, startedBy(host ->
                ActivityNavigator.navigateTo(host, ChatActivity.class, false, 0, conversation, false)));
        waitFor("the message listed", () -> screen.rvChat.getAdapter().getItemCount() == 1);
        return screen;
    }

    private List<ChatMessage> messages() {
        return api().getChatList(new SupportStatus(conversation)).blockingFirst().getResults().getMessages();
    }

    @Test
    public void aSentMessageIsKeptAndListed() {
        ChatActivity screen = open();
        assertEquals(View.GONE, screen.empty_view.getVisibility());
        screen.edtChatbox.setText("Two kilos of apples, please");
        screen.imgSend.performClick();

        waitFor("both messages listed", () -> screen.rvChat.getAdapter().getItemCount() == 2);
        assertEquals("", screen.edtChatbox.getText().toString());
        List<ChatMessage> kept = messages();
        assertEquals(2, kept.size());
        assertEquals("Two kilos of apples, please", kept.get(1).getMessage());
    }

    @Test
    public void aBlankMessageIsNotSent() {
        ChatActivity screen = open();
        screen.edtChatbox.setText("   ");
        screen.imgSend.performClick();
        pass(500);
        assertEquals(1, messages().size());
        assertEquals(1, screen.rvChat.getAdapter().getItemCount());
    }

    @Test
    public void aChatPushReloadsTheMessages() {
        ChatActivity screen = open();
        api().sendChatToWorker(new SupportMessageRequest(conversation, "And some pears")).blockingFirst();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(screen)
                .sendBroadcast(new android.content.Intent("ChatBroadcast").putExtra("messageId", "2"));
        waitFor("the new message listed", () -> screen.rvChat.getAdapter().getItemCount() == 2);
    }
}
