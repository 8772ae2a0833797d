// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): the page client the web activities extend, as the platform's.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
