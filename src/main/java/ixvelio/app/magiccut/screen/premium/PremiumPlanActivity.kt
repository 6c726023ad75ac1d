package ixvelio.app.magiccut.screen.premium

import app.dialog2.BaseActivity

/** The premium plans screen. */
class PremiumPlanActivity : BaseActivity()
