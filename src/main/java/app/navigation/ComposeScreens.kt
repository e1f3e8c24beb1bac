/*
 * Provides the shared Compose pieces the screens are built from: full-size images, a fixed gap, a
 * styled button, centered text, text with tappable link ranges, a title bar with an optional back
 * arrow, and a three-tab bar. Both bars navigate through the navController of the
 * MainActivity_vhglak passed in. The tab bar uses the routes "ScrAbout" and "ScrGuide" plus
 * navigateToMain. The link text passes tapped link targets to the platform URI handler.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.ClickableText
import pol.animalmod.minecraft.MainActivity_vhglak
import pol.animalmod.minecraft.R

@Composable
fun ShowSpacer() {
  // Draws nothing and only reserves a full-width band 50 dp tall.
  Spacer(
    modifier = Modifier
      .fillMaxWidth()
      .height(50.dp)
  )
}

@Composable
fun ShowBackground() {
  // Fills all the space the parent offers with drawable drb. Fit keeps the aspect ratio and the
  // whole image visible, adding empty margins instead of cropping. A null contentDescription
  // treats the image as decorative for accessibility services.
  Image(
    painter = painterResource(id = R.drawable.drb),
    contentDescription = null,
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Fit
  )
}

@Composable
fun ShowPlaceholderImage() {
  // Same sizing and scaling as ShowBackground, but with drawable drl.
  Image(
    painter = painterResource(id = R.drawable.drl),
    contentDescription = null,
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.Fit
  )
}


@Composable
fun ShowButton(text: String, onClick: () -> Unit, width: Int = 0) {
  // width sets only a minimum in dp, so the default 0 lets the button size itself to its label,
  // and long labels still grow past any minimum. Height is at least 32 dp.
  Button(
    onClick = onClick,
    modifier = Modifier
      .widthIn(min = width.dp)
      .heightIn(min = 32.dp),
    shape = RoundedCornerShape(6.dp),
    colors = ButtonDefaults.buttonColors(
      backgroundColor = Color(0xFF5EB540),
      contentColor = Color(0xFF5EB540)
    ),
    contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp)
  ) {
    // The label colour is set explicitly here, so it takes precedence over the contentColor given
    // in the button colours.
    Text(
      text = text,
      color = Color(0xFF171616),
      fontFamily = interFamily,
      fontWeight = FontWeight.Bold,
      fontSize = 16.dp.toSp(),
      textAlign = TextAlign.Center
    )
  }
}

/**
 * linkTextData is matched to linkText by position: linkTextData[i] is the target for linkText[i].
 * It therefore needs at least as many entries as linkText.
 */
@Composable
fun ClickableLinkText(
  modifier: Modifier = Modifier,
  fullText: String,
  linkText: List<String>,
  linkTextData: List<String> = listOf("https://links.example")
) {
  val annotatedString = buildAnnotatedString {
    append(fullText)

    linkText.forEachIndexed { index, link ->
      val startIndex = fullText.indexOf(link)
      val endIndex = startIndex + link.length

      addStyle(
        style = SpanStyle(
          color = Color(0xFF171616),
          fontFamily = interFamily,
          fontWeight = FontWeight.Bold,
          fontSize = 16.dp.toSp(),
          textDecoration = TextDecoration.Underline
        ),
        start = startIndex,
        end = endIndex
      )

      // Marks the same range with a "URL" tag holding the target string. onClick below looks up
      // only this tag at the tapped offset.
      addStringAnnotation(
        tag = "URL",
        annotation = linkTextData[index],
        start = startIndex,
        end = endIndex
      )
    }

    // This whole-text style is added after the link spans. It sets no decoration, so the underline
    // survives where the spans overlap. Colour, font and size match the link spans, so links
    // differ only by the underline.
    addStyle(
      style = SpanStyle(
        color = Color(0xFF171616),
        fontFamily = interFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.dp.toSp()
      ),
      start = 0,
      end = fullText.length
    )
  }

  // Read here during composition, because a CompositionLocal cannot be read inside the click
  // lambda.
  val uriHandler = LocalUriHandler.current

  // it is the character offset that was tapped. A tap outside every URL range finds no annotation
  // and does nothing. Otherwise the first matching target is opened.
  ClickableText(
    text = annotatedString,
    modifier = modifier,
    onClick = {
      annotatedString.getStringAnnotations("URL", it, it)
        .firstOrNull()?.let { stringAnnotation ->
          uriHandler.openUri(stringAnnotation.item)
        }
    }
  )
}

@Composable
fun ShowText(text: String) {
  // Full width with 24 dp horizontal and 16 dp vertical padding, centered, medium weight at size
  // 24.
  Text(
    text = text,
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 24.dp, vertical = 16.dp),
    color = Color(0xFF171616),
    fontFamily = interFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 24.dp.toSp(),
    textAlign = TextAlign.Center
  )
}

@Composable
fun ShowTopBar(mainActivity: MainActivity_vhglak, text: String, showBack: Boolean = true) {
  // With showBack false the back area is dropped entirely, so the title starts after its 16 dp
  // padding instead of after a 56 dp square.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color(0xFF5EB540))
      .height(56.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (showBack)
      // The whole 56 dp square is the touch target even though the arrow is 24 dp. navigateUp
      // returns to the previous destination of navController.
      Box(
        modifier = Modifier
          .size(56.dp)
          .clickable(onClick = {
            mainActivity.navController.navigateUp()
          }),
        contentAlignment = Alignment.CenterStart,
      ) {
        Image(
          painter = painterResource(
            id = R.mipmap.vhglak_vhglak_ic_back
          ),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          contentScale = ContentScale.Crop
        )

      }

    // fillMaxWidth takes only the width left after the back box. Long titles are cut to one line
    // with an ellipsis.
    Text(
      text = text,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      color = Color(0xFF171616),
      fontFamily = interFamily,
      fontSize = 24.dp.toSp(),
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }

}


@Composable
fun ShowTopButtonBar(mainActivity: MainActivity_vhglak, selectedTab: Int = 1) {
  // selectedTab picks the highlighted tab: 0 About, 1 Main, 2 Guide, with 1 as the default. Any
  // other value leaves all three tabs dimmed and clickable.
  val alphaActive = 1F
  val alphaInactive = 0.5F
  val strAbout : String = stringResource(id = R.string.vhglak_topbuttonbar_vhglak_about)
  val strMain : String = stringResource(id = R.string.vhglak_topbuttonbar_vhglak_main)
  val strGuide: String = stringResource(id = R.string.vhglak_topbuttonbar_vhglak_guide)

  // 56 dp in total: a 55 dp tab row plus the 1 dp line at the bottom.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .height(56.dp)
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(55.dp)
        .background(Color(0xFF5EB540))
    ) {
      // Each tab has weight 1f, so the three tabs split the width into thirds. The selected tab is
      // drawn at alpha 1 and its click is disabled, so tapping it again does not navigate. The
      // other tabs are drawn at 0.5.
      Row(
        modifier = Modifier
          .fillMaxHeight()
          .clickable(
            onClick = {
              mainActivity.navController.navigate("ScrAbout") {
                // Pops any existing ScrAbout entry, including itself, before pushing the new one.
                // Repeated switching therefore keeps a single ScrAbout on the back stack instead
                // of piling up copies.
                popUpTo("ScrAbout") {
                  inclusive = true
                }
              }
            },
            enabled = selectedTab != 0
          )
          .weight(1f)
          .alpha(if (selectedTab == 0) alphaActive else alphaInactive),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Image(
          painter = painterResource(
            id = R.mipmap.vhglak_vhglak_ic_about
          ), contentDescription = null, modifier = Modifier.size(24.dp),
          contentScale = ContentScale.Crop
        )
        Text(
          text = strAbout,
          modifier = Modifier
            .padding(horizontal = 5.dp),
          color = Color(0xFF171616),
          fontFamily = interFamily,
          fontSize = 16.dp.toSp(),
          fontWeight = FontWeight.Bold
        )
      }

      // Unlike the other two tabs, Main navigates through navigateToMain rather than calling
      // navigate directly.
      Row(
        modifier = Modifier
          .fillMaxHeight()
          .clickable(
            onClick = {
              navigateToMain(mainActivity)
            },
            enabled = selectedTab != 1
          )
          .weight(1f)
          .alpha(if (selectedTab == 1) alphaActive else alphaInactive),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Image(
          painter = painterResource(
            id = R.mipmap.vhglak_vhglak_ic_main
          ), contentDescription = null, modifier = Modifier.size(24.dp),
          contentScale = ContentScale.Crop
        )
        Text(
          text = strMain,
          modifier = Modifier
            .padding(horizontal = 5.dp),
          color = Color(0xFF171616),
          fontFamily = interFamily,
          fontSize = 16.dp.toSp(),
          fontWeight = FontWeight.Bold
        )
      }

      Row(
        modifier = Modifier
          .fillMaxHeight()
          .clickable(
            onClick = {
              mainActivity.navController.navigate("ScrGuide") {
                // Same single-copy back stack rule as the About tab, applied to ScrGuide.
                popUpTo("ScrGuide") {
                  inclusive = true
                }
              }
            },
            enabled = selectedTab != 2
          )
          .weight(1f)
          .alpha(if (selectedTab == 2) alphaActive else alphaInactive),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Image(
          painter = painterResource(
            id = R.mipmap.vhglak_vhglak_ic_guide
          ), contentDescription = null, modifier = Modifier.size(24.dp),
          contentScale = ContentScale.Crop
        )
        Text(
          text = strGuide,
          modifier = Modifier
            .padding(horizontal = 5.dp),
          color = Color(0xFF171616),
          fontFamily = interFamily,
          fontSize = 16.dp.toSp(),
          fontWeight = FontWeight.Bold
        )
      }
    }
    // Thin separator line below the buttons
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .height(1.dp)
        .background(Color(0xFF171616))
    )
  }
}
