/*
 * Handler callback whose behavior is chosen by kind. Kind 0 throws the error produced by
 * ParserNameMapper.toError for messages with what 0 or 1, and returns false for any other message.
 * Any other kind runs onMessage on the MessageTarget carried in obj when what is 1 and reports the
 * message as handled.
 */
package listeners;

import android.os.Handler;
import android.os.Message;

import messaging.MessageTarget;
import parser.ParserNameMapper;

public final class MessageHandler implements Handler.Callback {
    public final int kind;

    public MessageHandler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int i = message.what;
                if (i == 0) {
                    throw ParserNameMapper.toError(message.obj);
                }
                if (i != 1) {
                    // Returning false lets the Handler pass the message on to its own
                    // handleMessage.
                    return false;
                }
                throw ParserNameMapper.toError(message.obj);
            default:
                int i2 = message.what;
                boolean z = true;
                if (i2 == 1) {
                    ((MessageTarget) message.obj).onMessage();
                    return z;
                }
                z = false;
                return z;
        }
    }
}
