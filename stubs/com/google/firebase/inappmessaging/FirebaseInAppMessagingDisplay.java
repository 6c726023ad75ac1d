// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (In-App Messaging is not
// served here): what is told each message to show, with the callbacks for it.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(dc.i_2 message, pb.o_2 callbacks);
}
