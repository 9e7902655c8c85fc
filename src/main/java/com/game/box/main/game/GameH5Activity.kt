package com.game.box.main.game

import com.game.box.main.web.WebViewActivity

class GameH5Activity : WebViewActivity()
