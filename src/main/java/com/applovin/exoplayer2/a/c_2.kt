package com.applovin.exoplayer2.a

/** The add/edit-text dialog's result for the layer editor is the merged PairLambda. */
typealias c_2 = com.applovin.exoplayer2.action.PairLambda
