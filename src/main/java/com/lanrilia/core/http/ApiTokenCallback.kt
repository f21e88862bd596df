package com.lanrilia.core.http

/**
 * What the network layer asks the app about the signed-in user: the token to send with each
 * request, and what to do when the server says the login is no longer valid.
 */
interface ApiTokenCallback {
    /** The current login token, or null when nobody is logged in. */
    fun getToken(): String?

    /** The server answered that the login expired: go back to the login screen. */
    fun toLogin()
}
