package com.welnozo.hosplatform.body;

/**
 * Request body of user/me/lang, passed to SystemConnectionManager.callChangeUserLang.
 * No screen sends it, so it carries no fields.
 */
public class ChangeUserLangBody {
}
