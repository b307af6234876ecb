/*
 * Follows the path from the profile tab of the main screen to the conversation list, and from a
 * row to the chat. The profile's chat row starts the list screen, which the test launches with
 * that same intent. The first row's click is then checked to start the chat with the
 * conversation's id in its extras.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.multishoppingapp.mataco.R;

import static org.junit.Assert.assertEquals;

/** The user's conversations, opened from the profile's chat row: listed, and a row opens its chat. */
public class ConversationActivityTest extends ShopTestBase {

    @Test
    public void aNewUsersSupportConversationIsListedAndOpensItsChat() {
        signIn("09121232001");
        MainActivity main = launch(MainActivity.class, null);
        // Tab 4 of the main screen holds the profile fragment whose chat row opens this screen.
        tabFragment(main, 4, ProfileFragment.class).getView().findViewById(R.id.txtChat).performClick();
        ConversationActivity screen = launch(ConversationActivity.class, nextStarted(main));
        waitFor("the conversation listed", () -> screen.rvConversation.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, screen.empty_view.getVisibility());
        assertEquals("Support", ((TextView) row(screen.rvConversation, 0).findViewById(R.id.txtTitle)).getText().toString());

        // The id is read from the server so the extra can be compared with the real conversation
        // id.
        int id = api().getConversation().blockingFirst().getResults().getConversations().get(0).getId();
        clickRow(screen.rvConversation, 0);
        Intent chat = nextStarted(screen);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the conversation id in the "int2" extra, the same slot the chat test
        // fills through the navigator.
        assertEquals(id, chat.getIntExtra("int2", 0));
    }
}
