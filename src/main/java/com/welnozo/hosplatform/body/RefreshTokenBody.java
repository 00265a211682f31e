package com.welnozo.hosplatform.body;

/**
 * Request body of the token refresh, passed to SystemConnectionManager.callRefreshToken.
 * No screen sends it, so it carries no fields.
 */
public class RefreshTokenBody {
}
