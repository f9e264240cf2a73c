package com.welvizo.lib.core.utils
