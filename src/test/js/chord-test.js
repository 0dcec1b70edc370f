// Runs the <script> of src/main/assets/chord/chord.html in node's vm with a tiny fake document and
// checks what the chord page shows when the app pushes a sheet and transposes it both ways.
const assert = require('assert');
const fs = require('fs');
const path = require('path');
const vm = require('vm');

const html = fs.readFileSync(path.join(__dirname, '../../main/assets/chord/chord.html'), 'utf8');
const script = html.match(/<script>([\s\S]*?)<\/script>/)[1];
const content = { innerHTML: '' };
const body = { className: '', style: { setProperty(k, v) { this[k] = v; } } };
const page = { document: { body, getElementById: (id) => (id === 'content' ? content : null) } };
vm.createContext(page);
vm.runInContext(script, page);

const chords = () => [...content.innerHTML.matchAll(/<span class="chord">([^<]*)<\/span>/g)].map((m) => m[1]);
const sheet = '<a style="font-weight: bold;">Intro: C G | Am F (2x)\n'
  + 'C#m   Bb/D  Fmaj7  E7(#9)  Bbm7b5  Gsus4  Cadd9\n'
  + 'Aku cinta kamu Dia\n&#9755; Capo';

page.setContentDefault(sheet, '#48D085', true);
assert.deepStrictEqual(chords(), ['C', 'G', 'Am', 'F', 'C#m', 'Bb/D', 'Fmaj7', 'E7(#9)', 'Bbm7b5', 'Gsus4', 'Cadd9']);
assert.ok(content.innerHTML.includes('<div class="line">Aku cinta kamu Dia</div>'), 'lyric line left as it is');
assert.strictEqual(body.style['--chord-color'], '#48D085');
assert.ok(!body.className.includes('highlight'));

page.transposePlus();
assert.deepStrictEqual(chords(), ['C#', 'G#', 'A#m', 'F#', 'Dm', 'B/D#', 'F#maj7', 'F7(#9)', 'Bm7b5', 'G#sus4', 'C#add9']);
page.transposeMin();
page.transposeMin();
assert.deepStrictEqual(chords(), ['B', 'Gb', 'Abm', 'E', 'Cm', 'A/Db', 'Emaj7', 'Eb7(#9)', 'Am7b5', 'Gbsus4', 'Badd9']);
page.transposePlus();
assert.deepStrictEqual(chords(), ['C', 'G', 'Am', 'F', 'C#m', 'Bb/D', 'Fmaj7', 'E7(#9)', 'Bbm7b5', 'Gsus4', 'Cadd9']);
for (let i = 0; i < 12; i++) page.transposePlus();
assert.deepStrictEqual(chords().slice(0, 6), ['C', 'G', 'Am', 'F', 'C#m', 'Bb/D']);

page.setContentDefault(sheet, '#FF0000', false);
assert.ok(body.className.includes('highlight'));
page.hideChord(true);
assert.ok(body.className.includes('hide-chord'));
assert.strictEqual((content.innerHTML.match(/chord-line/g) || []).length, 2);
page.hideChord(false);
assert.ok(!body.className.includes('hide-chord'));
page.changeFontSize('14');
assert.strictEqual(body.style.fontSize, '14pt');
page.functionDarkMode();
assert.ok(body.className.includes('dark'));
page.functionDarkModeOff();
assert.ok(!body.className.includes('dark'));

// MyChordDetailActivity's clean-up turns "Intro :" into "Intro &#9755; :": still a chord line
page.setContentDefault('Intro &#9755; : C G Am F\nAku cinta kamu', '#48D085', true);
page.transposePlus();
assert.deepStrictEqual(chords(), ['C#', 'G#', 'A#m', 'F#']);
page.transposeMin();
assert.deepStrictEqual(chords(), ['C', 'G', 'Am', 'F']);
console.log('chord-test: ok');
