// Stand-in for WildFireChat's chat kit (cn.wildfire.chat.kit), which no registry serves.
package cn.wildfire.chat.kit

import java.util.UUID

/**
 * Holds the app's IM chat manager. The IM server is an outside service: the manager keeps this
 * phone's client id and the connection state (the user and token the app logged in with).
 */
object ChatManagerHolder {
    @JvmField
    val gChatManager = ChatManager()

    class ChatManager {
        /** This installation's IM client id, sent with the IM log-in. */
        val clientId: String = UUID.randomUUID().toString().replace("-", "")
        var userId: String? = null
            private set
        var token: String? = null
            private set
        val isConnected: Boolean
            get() = token != null

        fun connect(userId: String, token: String) {
            this.userId = userId
            this.token = token
        }

        /** Ends the connection; clearSession also forgets the user. */
        fun disconnect(disablePush: Boolean, clearSession: Boolean) {
            token = null
            if (clearSession) {
                userId = null
            }
        }
    }
}
