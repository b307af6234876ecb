package co.brivedex.multishoppingapp.features.activities.conversation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.Models.BaseModel.SupportMessageRequest;
import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** The user's conversations: listed, and a row opens its chat. */
public class ConversationActivityTest extends ShopTestBase {

    /** As the profile's chat row opens it. */
    private static ConversationActivity open() {
        return launch(ConversationActivity.class,
                startedBy(host -> ActivityNavigator.startActivity(host, ConversationActivity.class, false)));
    }

    @Test
    public void conversationsAreListedAndARowOpensItsChat() {
        signIn("09121232001");
        api().sendChatToWorker(new SupportMessageRequest("Do you deliver on Friday?", 1)).blockingFirst();
        int id = api().getConversation().blockingFirst().getResults().getConversations().get(0).getId();
        ConversationActivity screen = open();
        waitFor("the conversation listed", () -> screen.rvConversation.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, screen.empty_view.getVisibility());

        clickRow(screen.rvConversation, 0);
        Intent chat = nextStarted(screen);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(id, chat.getIntExtra("int2", 0));
    }

    @Test
    public void noConversationShowsTheEmptyState() {
        signIn("09121232002");
        ConversationActivity screen = open();
        TextView title = screen.empty_title1;
        waitFor("the empty state", () -> screen.getString(R.string.conversationEmpty).equals(title.getText().toString()));
        assertEquals(View.VISIBLE, screen.empty_view.getVisibility());
    }
}
