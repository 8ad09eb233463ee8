package com.ixrevan.sns.nfc.api
