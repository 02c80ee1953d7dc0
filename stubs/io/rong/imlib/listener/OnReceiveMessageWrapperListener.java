/** Stand-in for the RongCloud IM library's receive listener: gets each message the server delivers to this user, on the main looper, after it is stored. */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {

    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
