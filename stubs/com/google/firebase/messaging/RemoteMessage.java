package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Messaging's RemoteMessage: a pushed message; a data-only message has no
 * notification part (null).
 */
public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part of a message: its title and body. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
